/*
 * Keeps the accounts that have logged in, each with the time of its latest login, under one string
 * key in SharedPreferences. The constructor loads the stored list and sorts it newest first.
 * addEntry and removeEntry change the in-memory list, then write the whole list back through save.
 * getEntries returns the live list, so callers see later changes. Its order is only set at load
 * time, because added entries are appended or updated in place without resorting.
 */
package com.tencent.qt.qtx.activity.login;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class LoginHistory
{
  private SharedPreferences.Editor editor = null;
  private List<Entry> entries = null;
  private SharedPreferences prefs;
  
  public LoginHistory(Context paramContext)
  {
    this.prefs = paramContext.getSharedPreferences("LOGIN_HISTORY_NAME", 0);
    this.editor = this.prefs.edit();
    this.entries = new ArrayList<Entry>();
    load();
  }
  
  private void load()
  {
    this.entries.clear();
    // With no stored data the list stays empty.
    String str = this.prefs.getString("data", null);
    if (str != null)
    {
      // For example, "12345:1000,67890:2000," splits into two pairs. The trailing comma adds no
      // element, because split drops trailing empty strings.
      String[] arrayOfEntries = str.split(",");
      int i = 0;
      while (i < arrayOfEntries.length) {
        try
        {
          // A malformed pair, such as one with a missing part or a non-numeric value, throws and
          // is skipped. The other records still load.
          String[] arrayOfString = arrayOfEntries[i].split(":");
          long l1 = Long.parseLong(arrayOfString[0]);
          long l2 = Long.parseLong(arrayOfString[1]);
          Entry localEntry = new Entry();
          localEntry.account = l1;
          localEntry.time = l2;
          this.entries.add(localEntry);
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
        i += 1;
      }
      // Orders the entries newest login first, through Entry.compareTo.
      Collections.sort(this.entries);
    }
  }
  
  // stored as "account:time," pairs
  private void persist()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    Iterator<Entry> localIterator = this.entries.iterator();
    while (localIterator.hasNext())
    {
      Entry localEntry2 = localIterator.next();
      localStringBuilder.append(localEntry2.account + ":" + localEntry2.time + ",");
    }
    this.editor.putString("data", localStringBuilder.toString());
    // commit writes synchronously and blocks until the write is done.
    this.editor.commit();
  }
  
  public void addEntry(long paramLong)
  {
    long l = System.currentTimeMillis();
    Entry localEntry1 = new Entry();
    localEntry1.account = paramLong;
    localEntry1.time = l;
    int i = 0;
    // If the account is already listed, only its time is refreshed, so no duplicate is added.
    // Otherwise the new entry goes to the end of the list.
    for (int j = 0; j < this.entries.size(); j++)
    {
      Entry localEntry2 = this.entries.get(j);
      if (localEntry2.account == paramLong)
      {
        i = 1;
        localEntry2.time = localEntry1.time;
        break;
      }
    }
    if (i == 0) {
      this.entries.add(localEntry1);
    }
    save();
  }
  
  public List<Entry> getEntries()
  {
    return this.entries;
  }
  
  public void removeEntry(long paramLong)
  {
    int i = 0;
    // Only the first match is removed. An account that is absent still causes the unchanged list
    // to be saved.
    while (i < this.entries.size())
    {
      if (this.entries.get(i).account == paramLong)
      {
        this.entries.remove(i);
        break;
      }
      i += 1;
    }
    save();
  }
  
  public void save()
  {
    persist();
  }
  
  /**
   * Comparable is used raw, so compareTo casts its argument. Passing anything that is not an Entry
   * throws ClassCastException.
   */
  public static class Entry
    implements Comparable
  {
    public long account;
    public long time;
    
    // newest first
    public int compareByTime(Entry paramEntry)
    {
      if (this.time > paramEntry.time) {
        return -1;
      }
      if (this.time == paramEntry.time) {
        return 0;
      }
      return 1;
    }
    
    @Override
    public int compareTo(Object paramObject)
    {
      return compareByTime((Entry)paramObject);
    }
  }
}
