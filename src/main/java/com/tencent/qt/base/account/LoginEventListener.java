/*
 * Receives results from a LoginManager's WtloginHelper and turns them into LoginManager state and
 * callbacks. Login results store the returned WUserSigInfo, set uin from the username on result 0,
 * and go to loginResultCallback with two strings from the helper's last error message. Picture
 * results are decoded into a Bitmap together with the prompt reason and go to pictureCallback.
 * Both callbacks are optional and skipped when null.
 */
package com.tencent.qt.base.account;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.qt.framework.log.QTLog;

import oicq.wlogin_sdk.request.WUserSigInfo;

class LoginEventListener extends oicq.wlogin_sdk.request.d {
	final LoginManager manager;

	LoginEventListener(LoginManager manager) {
		this.manager = manager;
	}

	/**
	 * sigInfo is replaced on every result, even a failed one. uin changes only on 0, and the
	 * username must then be a decimal number or parseLong throws.
	 */
	@Override
	public void OnGetStWithPasswd(String username, long appId, int appSubId,
			long dwSdkAppId, String subAppName, WUserSigInfo userSigInfo,
			int result) {
		QTLog.v("TAG", "OnGetStWithPasswd, account" + username + ",ret = "
				+ result);

		manager.sigInfo = userSigInfo;

		if (result == 0) {
			manager.uin = Long.parseLong(username);
		}

		if (manager.loginResultCallback != null) {
			manager.loginResultCallback.onLoginResult(username, result,
					manager.wtloginHelper.GetLastErrMsg().b(),
					manager.wtloginHelper.GetLastErrMsg().c());
		}
	}

	/**
	 * Same handling as the password path, for a login made without a password.
	 */
	@Override
	public void OnGetStWithoutPasswd(String username, long appId,
			long dwSdkAppId, int appSubId, long dwMainSigMap,
			WUserSigInfo userSigInfo, int result) {
		QTLog.v("TAG", "OnGetStWithoutPasswd, account" + username + ",ret = "
				+ result);

		manager.sigInfo = userSigInfo;

		if (result == 0) {
			manager.uin = Long.parseLong(username);
		}

		if (manager.loginResultCallback != null) {
			manager.loginResultCallback.onLoginResult(username, result,
					manager.wtloginHelper.GetLastErrMsg().b(),
					manager.wtloginHelper.GetLastErrMsg().c());
		}
	}

	/**
	 * Result 2 takes the picture branch: with no picture data it returns before any callback,
	 * otherwise the reason and decoded image go to onPictureRefreshed. Any other result is handled
	 * like a login result and is then also reported to onPictureRefreshed with a null reason and
	 * bitmap.
	 */
	@Override
	public void OnCheckPictureAndGetSt(String username, byte[] picData,
			WUserSigInfo userSigInfo, int result) {
		Bitmap bitmap = null;
		String reason = null;

		if (result == 2) {
			byte[] pictureData = manager.wtloginHelper.GetPictureData(username);
			if (pictureData == null) {
				return;
			}

			byte[] buf = manager.wtloginHelper.GetPicturePrompt(username);
			reason = LoginManager.parsePictureReason(username, buf);

			// decodeByteArray returns null for bytes it cannot decode, so the callback may receive
			// a null bitmap.
			bitmap = BitmapFactory.decodeByteArray(pictureData, 0,
					pictureData.length);
		} else {
			if (result == 0) {
				manager.uin = Long.parseLong(username);
			}

			manager.sigInfo = userSigInfo;

			if (manager.loginResultCallback != null) {
				manager.loginResultCallback.onLoginResult(username, result,
						manager.wtloginHelper.GetLastErrMsg().b(),
						manager.wtloginHelper.GetLastErrMsg().c());
			}
		}

		if (manager.pictureCallback != null) {
			manager.pictureCallback.onPictureRefreshed(result, reason,
					username, bitmap);
		}
	}

	/**
	 * Acts only on result 0, and like the picture branch above it stays silent when the helper has
	 * no picture data. Other results produce no callback.
	 */
	@Override
	public void OnRefreshPictureData(String username, byte[] picData, int result) {
		if (result == 0) {
			byte[] pictureData = manager.wtloginHelper.GetPictureData(username);
			if (pictureData == null) {
				return;
			}

			byte[] buf = manager.wtloginHelper.GetPicturePrompt(username);
			String reason = LoginManager.parsePictureReason(username, buf);

			Bitmap bitmap = BitmapFactory.decodeByteArray(pictureData, 0,
					pictureData.length);

			if (manager.pictureCallback != null) {
				manager.pictureCallback.onPictureReady(result, reason, bitmap);
			}
		}
	}
}
