/*
 * Recent-visit list kept in memory and mirrored to a per-account SQLite table. Each mutation
 * (addRecord, removeRecord, reset) edits the list and then calls saveToDb, which drops, recreates
 * and refills the table in list order; loadFromDb reads the table back in room_idx order.
 * notifyChanged sends message 100 to whatever handler the popup last set.
 */
package com.tencent.qt.qtx.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.qtx.account.AccountInfo;

import java.util.ArrayList;

public class VisitListDb {
	/**
	 * Static and rewritten by every constructor call with the current uin; for example, uin 123
	 * gives "123_RecentVisitList.db", and all instances share the latest value.
	 */
	private static String dbName = "RecentVisitList.db";
	// 表名
	private final static String tableName = "visit_table";

	private Handler notifyHandler;

	Context context = null;
	// 保存所有用户历史记录
	ArrayList<VisitEntry> records = null;
	SQLiteDatabase database = null;

	public VisitListDb(int maxSize, Context cx) {

		AccountInfo userInfo = ((Account) ChannelHost.getInstance().getService("account_service")).getUserInfo();
		dbName = String.valueOf(userInfo.getUin()) + "_RecentVisitList.db";
		// maxSize only sets the list's initial capacity; it puts no limit on the number of
		// records.
		records = new ArrayList<VisitEntry>(maxSize);
		context = cx.getApplicationContext();
	}

	public void loadFromDb() {
		if (records == null)
			return;
		openDatabase();
		if (database == null)
			return;

		// 从sqlite文件加载表数据
		Cursor c = database.query(tableName, null, null, null, null, null, "room_idx");
		while (c.moveToNext()) {
			// 频道ID
			long id = c.getLong(c.getColumnIndex("room_id"));
			String name = c.getString(c.getColumnIndex("room_name"));
			// 创建访问记录实例
			VisitEntry item = new VisitEntry();
			// 频道ID
			item.roomId = id;
			// 频道名
			item.roomName = name;
			// Only id and name come from the table; time holds the load moment set by the
			// VisitEntry constructor, and extra stays 0.
			records.add(item);

		}
		c.close();
	}

	private void openDatabase() {
		if (database == null) {
			// Opened lazily and then kept open; createTable makes sure the table exists on the
			// first open.
			database = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
			createTable();
		}
	}

	private void createTable() {
		if (database != null) {
			// 创建表
			String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + tableName
					+ " (room_idx INTEGER PRIMARY KEY AUTOINCREMENT, room_id INTEGER, room_name VARCHAR)";
			database.execSQL(CREATE_TABLE_SQL);
		}
	}

	private void dropTable() {
		if (database != null) {
			database.execSQL("DROP TABLE IF EXISTS " + tableName);
		}

	}

	private void recreateTable() {

		openDatabase();
		dropTable();
		createTable();

	}

	public void saveToDb() {
		if (records == null) {
			return;
		}
		openDatabase();
		if (database == null) {
			return;
		}

		// Rebuilding from scratch keeps the table an exact mirror of records; three records are
		// inserted as room_idx 1, 2 and 3.
		recreateTable();
		// 保存列表中的所有记录到数据库文件中
		int idx = 1;
		for (VisitEntry item : records) {

			ContentValues values = new ContentValues();
			values.put("room_idx", idx);
			values.put("room_id", item.roomId);
			values.put("room_name", item.roomName);

			database.insert(tableName, null, values);
			idx++;
		}
	}

	/**
	 * An empty list leaves an empty table once saveToDb runs.
	 */
	public void reset() {

		if (records != null) {
			records.clear();
		}

		saveToDb();

	}

	public void addRecord(long roomid, String roomname) {
		// 保存到数据库
		if (this.records != null) {
			VisitEntry oneRecord = new VisitEntry();
			oneRecord.roomId = roomid;
			oneRecord.roomName = roomname;

			// Matching by roomId moves a revisited room to the front instead of duplicating it; a
			// roomId of 0 never matches, so such entries can repeat.
			records.remove(oneRecord);

			// 插入新的访问记录到数组头上
			records.add(0, oneRecord);
		}

		saveToDb();
	}

	public void removeRecord(long roomId) {
		if (records != null) {

			// Stopping right after the removal ends iteration over the changed list; only the
			// first match is removed.
			for (VisitEntry entry : records) {
				if (entry.roomId == roomId) {
					records.remove(entry);
					break;
				}
			}
		}
		saveToDb();
	}

	public void setHandler(Handler aHandler) {
		notifyHandler = aHandler;
	}

	/**
	 * Message 100 is what QuickEnterHandler turns into refreshHistory; nothing is sent when no
	 * handler is set, such as after the popup's dismiss.
	 */
	public void notifyChanged() {
		if (notifyHandler != null) {
			notifyHandler.sendEmptyMessage(100);// 通知刷新最近访问列表

		}
	}

	ArrayList<VisitEntry> copyRecords() {
		ArrayList<VisitEntry> list = new ArrayList<VisitEntry>();
		if (this.records != null) {
			// clone gives a new list that shares the same VisitEntry objects.
			list = (ArrayList<VisitEntry>) records.clone();
		}
		return list;
	}

}
