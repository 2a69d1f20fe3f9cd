/*
 * Wraps a WtloginHelper for password and passwordless login, keeping the logged-in uin and the
 * latest WUserSigInfo. The helper's results arrive at a LoginEventListener built with this
 * manager. That listener updates uin and sigInfo and forwards them to whichever
 * LoginResultCallback and PictureCallback are set. The setters must therefore be called before
 * login for a result to be delivered.
 */
package com.tencent.qt.base.account;

import android.graphics.Bitmap;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.framework.log.QTLog;

import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WloginLastLoginInfo;
import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.tools.util;

public class LoginManager {

	public interface LoginResultCallback {
		public void onLoginResult(String username, int errCode, String errMsg, String type);
	}

	public interface PictureCallback {
		public void onPictureReady(int errCode, String reason, Bitmap bitmap);

		public void onPictureRefreshed(int errCode, String reason,
				String username, Bitmap bitmap);
	}

	oicq.wlogin_sdk.request.d listener = new LoginEventListener(this);

	/**
	 * Seeded from the last saved login account and replaced on each successful login result; stays
	 * 0 if nothing parses.
	 */
	long uin;

	WUserSigInfo sigInfo;
	WtloginHelper wtloginHelper;

	LoginResultCallback loginResultCallback;
	PictureCallback pictureCallback;

	/**
	 * Registers the listener before any login can start. If the saved account name is not numeric,
	 * the exception is logged and uin stays 0.
	 */
	LoginManager() {
		wtloginHelper = new WtloginHelper(ChannelHost.getInstance().getContext());

		wtloginHelper.SetAppClientVersion(0x100);
		wtloginHelper.SetTkTimeOut(0);
		wtloginHelper.SetListener(listener);

		WloginLastLoginInfo info = wtloginHelper.GetLastLoginInfo();
		if (info != null) {
			try {
				uin = Long.parseLong(info.mAccount);
			} catch (Exception e) {
				QTLog.printStackTrace(e);
			}
		}
	}

	/**
	 * Always returns true; success or failure arrives later through the listener. The password
	 * path is taken when the helper says one is needed or a password is given. With saved login
	 * info and a stored non-empty A1 signature for this account, an empty password is sent
	 * alongside that signature; otherwise the given password is used.
	 */
	public boolean login(String username, String password) {
		QTLog.v("Account", "login account = " + username);

		final WUserSigInfo userSigInfo = new WUserSigInfo();

		WloginLastLoginInfo info = wtloginHelper.GetLastLoginInfo();

		long appId = 16780033L;
		if (wtloginHelper.IsNeedLoginWithPasswd(username, appId)
				|| password != null) {
			userSigInfo._userPasswdSig = wtloginHelper.GetA1ByAccount(username,
					appId);

			if (info != null && userSigInfo._userPasswdSig != null
					&& userSigInfo._userPasswdSig.length > 0) {
				wtloginHelper.GetStWithPasswd(username, appId, "", userSigInfo, 0);
			} else {
				wtloginHelper.GetStWithPasswd(username, appId, password, userSigInfo,
						0);
			}
		} else {
			wtloginHelper.GetStWithoutPasswd(username, appId, appId, userSigInfo, 0);
		}

		return true;
	}

	/**
	 * Clears saved login data one account at a time under the app id used by login. It repeats
	 * until GetLastLoginInfo returns null, and only ends once that call does.
	 */
	public void clearLoginData() {
		while (true) {
			WloginLastLoginInfo info = wtloginHelper.GetLastLoginInfo();
			if (info == null) {
				break;
			}

			wtloginHelper.ClearUserLoginData(info.mAccount, 16780033L);
		}
	}

	/**
	 * Reads a key/value list: a 4-byte count, then per entry a 1-byte key length, the key, a
	 * 4-byte value length and the value, with strings decoded in the platform charset. Returns the
	 * first value whose key is pic_reason. Returns null if buf is null, shorter than 4 bytes, ends
	 * early, or has no such key. Example: count 1, key length 10, key pic_reason, value length 2,
	 * value ab gives ab.
	 */
	public static String parsePictureReason(String account, byte[] buf) {
		String ret = null;

		if (buf != null && buf.length > 3) {
			byte[] keyValueData = buf;

			int index = 0;
			int count = util.buf_to_int32(keyValueData, index);
			index += 4;

			for (int i = 0; i < count; i++) {
				String key;
				String value;

				if (keyValueData.length < index + 1) {
					return ret;
				}

				int keyLen = util.buf_to_int8(keyValueData, index);
				index += 1;

				if (keyValueData.length < index + keyLen) {
					return ret;
				}

				key = new String(keyValueData, index, keyLen);
				index += keyLen;

				if (keyValueData.length < index + 2) {
					return ret;
				}

				int valueLen = util.buf_to_int32(keyValueData, index);
				index += 4;

				if (keyValueData.length < index + valueLen) {
					return ret;
				}

				value = new String(keyValueData, index, valueLen);
				index += valueLen;

				util.LOGI("key_data:" + key + " value:" + value);

				if (key.equals("pic_reason")) {
					ret = value;
					break;
				}
			}
		}
		return ret;
	}

	public void setLoginResultCallback(LoginResultCallback cb) {
		loginResultCallback = cb;
	}

	public void setPictureCallback(PictureCallback cb) {
		pictureCallback = cb;
	}

	public WtloginHelper getWtloginHelper() {
		return wtloginHelper;
	}

}
