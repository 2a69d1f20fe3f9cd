/*
 * Process-wide singleton that holds VisitEntry records in memory and mirrors them to a per-account
 * binary file, named from the account uin, in the search directory. The private constructor loads
 * that file once, and getRecords hands out copies. removeRecord and clearRecords mark the list
 * dirty and post "QuickHistoryChangedEvent". Only clearRecords goes on to call saveRecords, which
 * rewrites the whole file when the list is dirty.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.util.DirType;
import com.tencent.qt.framework.fs.DirectoryManager;
import com.tencent.qt.framework.util.IOUtils;
import com.tencent.qt.qtx.app.AppStateService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VisitHistoryStore {

	/**
	 * Created lazily, under the class lock, in getInstance.
	 */
	private static VisitHistoryStore instance = null;

	List<VisitEntry> visitRecords;
	/**
	 * dirLoaded makes loadRecords read the file at most once; dirty lets saveRecords skip writing
	 * when nothing has changed.
	 */
	boolean dirLoaded;
	boolean dirty;

	private VisitHistoryStore() {
		visitRecords = new ArrayList<VisitEntry>();

		dirLoaded = false;
		dirty = false;

		loadRecords();
	}

	/**
	 * Synchronized, so concurrent first calls build only one instance.
	 */
	public static synchronized VisitHistoryStore getInstance() {
		if (instance == null) {
			instance = new VisitHistoryStore();

		}
		return instance;
	}

	public List<VisitEntry> getRecords() {
		// Returns a shallow copy: changing it leaves the store's list alone, but the VisitEntry
		// objects are shared.
		return new ArrayList<VisitEntry>(VisitHistoryStore.this.visitRecords);
	}

	public boolean loadRecords() {
		if (dirLoaded)
			return true;

		DirectoryManager dirManager = (DirectoryManager) AppStateService.getInstance().getService("dir");
		String cacheDir = dirManager.getDirPath(DirType.search.value());
		// Returns before setting dirLoaded, so a later call can try again once the directory
		// exists.
		if (cacheDir == null) {
			return false;
		}
		dirLoaded = true;

		long uin = ((Account) ChannelHost.getInstance().getService("account_service")).getUin();
		// The path is the directory, a separator, the uin and ".qsh"; for example, directory "/d"
		// and uin 123 give "/d/123.qsh".
		String destination = new StringBuffer(cacheDir).append(File.separator).append(uin).append(".qsh").toString();
		File recordFile = new File(destination);
		if (!recordFile.exists()) {// no record file
			return true;
		}

		/*
		 * size
		 */
		int size = (int) recordFile.length();
		if (size == 0) {
			return true;
		}
		byte[] content = new byte[size];

		try {
			FileInputStream fis = new FileInputStream(recordFile);
			fis.read(content);
			fis.close();

			ByteArrayInputStream rawStream = new ByteArrayInputStream(content);

			// Layout: a short version (0 or 1) and a short count, then for each record an int id,
			// a UTF-8 C string name, an int role and an 8-byte access time. A bad version or a
			// count of 0 or less returns false with the list left empty.
			int ver = IOUtils.readShort(rawStream);
			if (ver < 0 || ver > 1) {
				return false;
			}

			int count = IOUtils.readShort(rawStream);
			if (count <= 0) {
				return false;
			}
			for (int i = 0; i < count; i++) {
				long id = IOUtils.readInt(rawStream);
				String name = IOUtils.readCString(rawStream, "utf-8");
				long role = IOUtils.readInt(rawStream);
				long accessTime = IOUtils.readNumber(rawStream, 8, true);

				// A null name or a negative id stops parsing, and the records read so far are
				// kept.
				if (name == null || id < 0) {
					break;
				}

				VisitEntry record = new VisitEntry();
				record.roomName = name;
				record.time = accessTime;
				record.roomId = id;
				record.extra = role;

				visitRecords.add(record);
			}
		} catch (IOException e) {
			// An IOException also reports success, keeping whatever records were already added.
			return true;
		}

		return true;
	}

	// 简单的二进制文件格式
	public boolean saveRecords() {
		// A clean list is never written.
		if (!dirty) {
			return true;
		}

		DirectoryManager dirManager = (DirectoryManager) ChannelHost.getInstance().getService("dir");
		String searchDir = dirManager.getDirPath(DirType.search.value());
		if (searchDir == null) {
			return false;
		}

		// dirty is cleared before writing, so a failed write is not retried until the next change
		// marks the list dirty again.
		dirty = false;

		long uin = ((Account) ChannelHost.getInstance().getService("account_service")).getUin();
		String destination = new StringBuffer(searchDir).append(File.separator).append(uin).append(".qsh").toString();
		File recordFile = new File(destination);

		// With no file and no records, nothing is created; otherwise the content below overwrites
		// the file.
		if (!recordFile.exists()) {// no record file
			if (visitRecords.size() == 0) {
				return true;// 没有访问记录
			}

			try {
				recordFile.createNewFile();
			} catch (IOException e) {
				return false;
			}
		}
		try {
			// The whole image is built in memory first and always written with version 1, so the
			// file is opened only to write finished bytes.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// 版本
			IOUtils.writeShort(out, 1);
			// 个数
			int count = visitRecords.size();
			IOUtils.writeShort(out, count);
			for (int i = 0; i < count; i++) {
				VisitEntry record = visitRecords.get(i);
				// 频道id
				IOUtils.writeInt(out, record.roomId);
				// 频道名称
				IOUtils.writeCString(out, record.roomName, "utf-8");
				// 附加信息
				IOUtils.writeInt(out, record.extra);
				// 访问时间
				IOUtils.writeNumber(out, record.time, 8, true);
			}
			byte[] content = out.toByteArray();
			out.close();

			FileOutputStream fos = new FileOutputStream(recordFile);
			fos.write(content);
			fos.close();

			return true;
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException ex) {
			return false;
		}
	}
	public void clearRecords() {
		// Clearing an empty list does nothing at all: no event is posted and nothing is saved.
		if (visitRecords.size() > 0) {
			visitRecords.clear();
			dirty = true;
			NotificationCenter.getInstance().post("QuickHistoryChangedEvent", (Object) null);
			saveRecords();
		}
	}

	public void removeRecord(VisitEntry record) {
		// Uses VisitEntry.equals, so the first entry with the same nonzero roomId is removed. No
		// save happens here, so the change reaches disk only on a later saveRecords.
		if (visitRecords.remove(record)) {
			dirty = true;

			NotificationCenter.getInstance().post("QuickHistoryChangedEvent", (Object) null);
		}
	}

}
