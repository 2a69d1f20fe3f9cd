/*
 * Decodes a member-list reply that ProtoReader reads field by field, filling result, serverTime
 * and one PullMemberEntry per member, each with its AccountInfo list. Every read advances the same
 * reader, so the fields must be read in exact wire order. Any exception sets result to -1 and
 * keeps the entries parsed up to that point.
 */
package com.tencent.qt.base.room;

import com.tencent.qt.base.account.Gender;
import com.tencent.qt.base.util.ProtoReader;
import com.tencent.qt.qtx.account.AccountInfo;

import java.util.ArrayList;
import java.util.List;

public class PullMemberResult {
	public class PullMemberEntry {
		int uin;
		int status;
		int joinTime;
		int leaveTime;
		int role;
		List<AccountInfo> accounts = new ArrayList<AccountInfo>();
	}
	
	public int result = 0;
	public long serverTime = 0;
	public List<PullMemberEntry> entries = new ArrayList<PullMemberEntry>();
	
	public void parse(byte[] payload) {
		ProtoReader reader = new ProtoReader(payload);
		try {
			result = reader.readInt();
			// A non-zero result means no body follows, so serverTime stays 0 and entries stays
			// empty.
			if(0==result) {
				serverTime = reader.readLong();
				int count = reader.readVarint();
				for(int i=0;i<count;i++) {
					PullMemberEntry entry = new PullMemberEntry();
					entry.uin = reader.readVarint();
					entry.status = reader.readVarint();
					entry.joinTime = (int) reader.readLong();
					entry.leaveTime = (int) reader.readLong();
					entry.role = reader.readInt();
					int size = reader.readVarint();
					for(int j=0;j<size;j++) {
						AccountInfo account = new AccountInfo();
						account.setUin(reader.readLong());
						int attrCount = reader.readInt();
						for(int k=0;k<attrCount;k++) {
							// Each attribute starts with a tag. Tag 0 skips a varint and then sets
							// user type and privilege. Tag 1 is nickname bytes decoded in the
							// platform charset. Tag 4 skips a varint and then sets the gender. Any
							// other tag is skipped as a byte block, so later attributes stay
							// aligned.
							switch(reader.readInt()) {
								case 0:
									reader.readVarint();
									account.setUserType(reader.readInt());
									account.setUserPrivilege((int) reader.readLong());
									break;
								case 1:
									account.setNickname(new String(reader.readBytes()));
									break;
								case 4:
									reader.readVarint();
									account.setGender(Gender.valueOf(reader.readInt()));
									break;
								default:
									reader.readBytes();
									break;
							}
						}
						
						entry.accounts.add(account);
					}
					entries.add(entry);
				}
			}
		}
		catch (Exception e) {
			result = -1;
		}
	}
}
