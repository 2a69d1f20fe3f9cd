/*
 * A mutable record of one user's profile fields, each read and written through a plain getter and
 * setter pair with no validation, copying or change notification. Strings start null and numbers
 * start at zero until set; gender alone starts at Gender.unknown. The only value derived from the
 * fields is isDefaultFace, which looks at headLogo alone.
 */
package com.tencent.qt.qtx.account;

import com.tencent.qt.base.account.Gender;

/**
 * One user: the signed-in account (Account.getUserInfo()), the items of a batch query, room
 * members and mic-queue entries (room.Session extends it).
 */
public class AccountInfo {
	private long uin;
	private String nickname;
	/**
	 * Starts as Gender.unknown, so getGender returns a value even for a user whose gender was
	 * never set; only an explicit setGender(null) makes it null.
	 */
	private Gender gender = Gender.unknown;
	private int score;
	private int voucher;
	private String signature;
	private String qtname;
	private long qtId;
	private String headLogo;
	private long headTimestamp;
	private int level;
	private int faceId;
	private int userType;
	private int userPrivilege;
	private int priority;
	private long carId;
	private String carUrl;
	private int vipFlag;
	private int status;

	public long getUin() {
		return uin;
	}

	public void setUin(long uin) {
		// Stored as given: zero, negative or repeated values are accepted, and no other field
		// changes with it.
		this.uin = uin;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public Gender getGender() {
		return gender;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getVoucher() {
		return voucher;
	}

	public void setVoucher(int voucher) {
		this.voucher = voucher;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getQtname() {
		return qtname;
	}

	public void setQtname(String qtname) {
		this.qtname = qtname;
	}

	public long getQtId() {
		return qtId;
	}

	public void setQtId(long qtId) {
		this.qtId = qtId;
	}

	public String getHeadLogo() {
		return headLogo;
	}

	public void setHeadLogo(String headLogo) {
		// Setting null or "" here makes isDefaultFace return true; headTimestamp is not touched
		// and keeps whatever it held.
		this.headLogo = headLogo;
	}

	/** True when the user has no head logo of his own: screens then draw the gender's default head. */
	public boolean isDefaultFace() {
		// The null test comes first so length() is never called on null; a null logo and an empty
		// string both count as no logo, while a logo of only spaces does not.
		return headLogo == null || headLogo.length() == 0;
	}

	public long getHeadTimestamp() {
		return headTimestamp;
	}

	public void setHeadTimestamp(long headTimestamp) {
		this.headTimestamp = headTimestamp;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getFaceId() {
		return faceId;
	}

	public void setFaceId(int faceId) {
		this.faceId = faceId;
	}

	/** The role in a room (identity, user type). */
	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public int getUserPrivilege() {
		return userPrivilege;
	}

	public void setUserPrivilege(int userPrivilege) {
		this.userPrivilege = userPrivilege;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public long getCarId() {
		return carId;
	}

	public void setCarId(long carId) {
		this.carId = carId;
	}

	public String getCarUrl() {
		return carUrl;
	}

	public void setCarUrl(String carUrl) {
		this.carUrl = carUrl;
	}

	public int getVipFlag() {
		return vipFlag;
	}

	public void setVipFlag(int vipFlag) {
		this.vipFlag = vipFlag;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		// Kept as a raw int with no range check; the class gives the value no meaning of its own.
		this.status = status;
	}
}
