/*
 * Drives LoginManager.login and waits for its LoginResultCallback, which stores the error code and
 * message in one-slot arrays. Integer.MIN_VALUE marks that no result has come yet. awaitResult
 * idles the main looper until that changes or 5 s pass.
 */
package com.tencent.qt.base.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

	/**
	 * These holders are shared with the callback, and a status of MIN_VALUE means no answer has
	 * arrived.
	 */
	private final int[] status = { Integer.MIN_VALUE };
	private final String[] message = new String[1];

	private LoginManager managerReportingTo() {
		LoginManager manager = new LoginManager();
		manager.setLoginResultCallback(new LoginManager.LoginResultCallback() {
			@Override
			public void onLoginResult(String username, int errCode, String errMsg, String type) {
				status[0] = errCode;
				message[0] = errMsg;
			}
		});
		return manager;
	}

	/** The sign-in answers from its own thread through the main looper. */
	private void awaitResult() {
		long end = System.currentTimeMillis() + 5000;
		// If no answer comes in 5 s, the loop just ends and the assertions see MIN_VALUE.
		while (status[0] == Integer.MIN_VALUE && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.yield();
		}
	}

	@Test
	public void knownAccountSignsIn() {
		LoginManager manager = managerReportingTo();
		manager.login("10001", "test10001");
		awaitResult();
		// Code 0 is the success result, and the wrong-password case below expects 1.
		assertEquals(0, status[0]);
		assertEquals(10001L, manager.uin);
		assertNotNull(manager.sigInfo._userSt_Key);
	}

	@Test
	public void wrongPasswordGivesTheError() {
		LoginManager manager = managerReportingTo();
		manager.login("10002", "wrong");
		awaitResult();
		assertEquals(1, status[0]);
		assertNotEquals("", message[0]);
	}
}
