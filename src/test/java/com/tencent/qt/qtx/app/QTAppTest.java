/*
 * Checks that the application Robolectric builds is QTApp, and that four services are registered
 * in the ChannelHost singleton under their string keys by the time the test runs.
 */
package com.tencent.qt.qtx.app;

import static org.junit.Assert.assertTrue;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.report.BeaconReporter;
import com.tencent.qt.base.voice.AudioConfigXmlLoader;
import com.tencent.qt.framework.fs.DirectoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QTAppTest {

	@Test
	public void onCreateRegistersTheCoreServices() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof QTApp);
		// Each lookup goes by key, and the instanceof check also fails when a key has no service.
		ChannelHost host = ChannelHost.getInstance();
		assertTrue(host.getService("account_service") instanceof Account);
		assertTrue(host.getService("beacon_report") instanceof BeaconReporter);
		assertTrue(host.getService("audio_config_xml") instanceof AudioConfigXmlLoader);
		assertTrue(host.getService("dir") instanceof DirectoryManager);
	}
}
