/*
 * Sends a push broadcast to the app's own package and checks which service start the receiver asks
 * for. A push with custom content starts QtService with the push action, and that service then
 * posts one notification. A push without custom content starts nothing. pushed idles the main
 * looper so the broadcast is delivered before the next started service is read.
 */
package com.tencent.qt.base.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tencent.qt.qtx.app.service.QtService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

	private Intent pushed(Application app, String content, String custom) {
		app.sendBroadcast(new Intent("com.tencent.android.tpush.action.PUSH").setPackage(app.getPackageName())
				.putExtra("type", "text").putExtra("content", content).putExtra("customContent", custom));
		shadowOf(Looper.getMainLooper()).idle();
		// Returns null when no service was started, which the second test relies on.
		return shadowOf(app).getNextStartedService();
	}

	@Test
	public void anAnchorOnlinePushIsShownAsANotification() {
		Application app = RuntimeEnvironment.getApplication();
		Intent service = pushed(app, "Anchor is live", "{\"message_type\":\"1\"}");
		assertEquals(QtService.class.getName(), service.getComponent().getClassName());
		assertEquals("com.tencent.qt.qtx.push", service.getAction());

		// The receiver's own intent is replayed into a real QtService, and startCommand passes no
		// flags and start id 1.
		Robolectric.buildService(QtService.class, service).create().startCommand(0, 1);
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Exactly one notification must be posted, and its ticker text is compared in full.
		assertEquals(1, shadowOf(notifications).size());
		assertEquals("您订阅的主播上线了", shadowOf(notifications).getAllNotifications().get(0).tickerText.toString());
	}

	@Test
	public void aPushWithoutCustomContentIsDropped() {
		// Without customContent the receiver must start no service at all.
		assertNull(pushed(RuntimeEnvironment.getApplication(), "Anchor is live", null));
	}
}
