/*
 * Checks LoginHistory's stored list of accounts. Re-adding an account keeps one entry for it, with
 * a newer time, at the front, and the list survives a new instance. A malformed stored item is
 * skipped, and removal affects only the named account.
 */
package com.tencent.qt.qtx.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginHistoryTest {

    @Test
    public void listsEachAccountOnceWithItsLatestTimeAndReadsBackWhatWasSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginHistory history = new LoginHistory(context);
        history.addEntry(12345L);
        history.addEntry(67890L);
        // The front entry is the latest added, 67890, so before is the newest time so far.
        long before = history.getEntries().get(0).time;
        // The pause makes the re-added entry's time strictly later.
        Thread.sleep(5);
        history.addEntry(12345L);

        List<LoginHistory.Entry> entries = history.getEntries();
        assertEquals(2, entries.size());
        // The re-added account now leads, newer than anything before it.
        assertTrue(entries.get(0).time > before);

        // A new instance over the same context reads the saved list: newest first, with no
        // duplicate.
        List<LoginHistory.Entry> reloaded = new LoginHistory(context).getEntries();
        assertEquals(2, reloaded.size());
        assertEquals(12345L, reloaded.get(0).account);
        assertEquals(67890L, reloaded.get(1).account);
    }

    @Test
    public void skipsABadItemAndRemovesOnlyTheNamedAccount() {
        Context context = RuntimeEnvironment.getApplication();
        // The stored form is a run of account:time items, each followed by a comma; abc:1 has no
        // numeric account.
        context.getSharedPreferences("LOGIN_HISTORY_NAME", 0).edit()
                .putString("data", "11111:100,abc:1,22222:200,").commit();
        LoginHistory history = new LoginHistory(context);
        // Entries are ordered by time, newest first, so 22222 (time 200) leads and the bad item is
        // gone.
        assertEquals(22222L, history.getEntries().get(0).account);
        history.removeEntry(22222L);
        // Reloading confirms that the removal was saved.
        List<LoginHistory.Entry> reloaded = new LoginHistory(context).getEntries();
        assertEquals(1, reloaded.size());
        assertEquals(11111L, reloaded.get(0).account);
    }
}
