/*
 * Downloads a 100000-byte body from a JDK HttpServer on loopback through the Downloader that
 * DownloaderProvider creates. LocalDownloadService is registered as the bound service, so the bind
 * reaches an in-process instance. The listener appends each callback as text to a list. The test
 * idles the Robolectric main looper until "finish true" arrives or 10 s pass, because work posted
 * to that looper only runs when it is idled. It then checks the event order, the bytes on disk and
 * the notification left behind.
 */
package com.tencent.common.download.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tencent.common.download.Downloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceDownloaderTest {

    @Test
    public void downloadsAFileServedOnLoopbackAndReportsProgress() throws Exception {
        final byte[] body = new byte[100000];
        // Byte i holds i cut to 8 bits, so the pattern repeats every 256 bytes and a dropped or
        // misplaced chunk shows in the final array comparison.
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        // Port 0 lets the OS pick a free port, and the URL below reads that port back from
        // getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // Declaring the exact length sends a Content-Length header, so the total size is known
            // before the body arrives.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) { os.write(body); }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        LocalDownloadService service = Robolectric.buildService(LocalDownloadService.class).create().get();
        // After this, binding to LocalDownloadService's component returns this service's binder,
        // so the downloader talks to the instance created above.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocalDownloadService.class), service.onBind(new Intent()));

        final List<String> events = new ArrayList<>();
        Downloader downloader = Downloader.DownloaderProvider.create(app);
        downloader.setListener(new Downloader.DownloadListener() {
            public void onStart(String url) { events.add("start"); }
            public void onProgress(String url, int progress) { events.add("p" + progress); }
            public void onFinish(String url, boolean success) { events.add("finish " + success); }
        });
        File file = new File(app.getCacheDir(), "update/app.apk");
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        downloader.download(url, file);
        // If the download never finishes, the loop ends after 10 s and the assertions below fail,
        // printing the recorded events.
        long end = System.currentTimeMillis() + 10000;
        while (!events.contains("finish true") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        server.stop(0);

        assertEquals("start", events.get(0));
        // The regex accepts p1 to p99 and rejects p0 and p100, so at least one report between 0
        // and 100 percent must come right after start.
        assertTrue(events.toString(), events.get(1).matches("p[1-9][0-9]?"));
        // The event just before finish must be the 100 percent report.
        assertEquals("p100", events.get(events.size() - 2));
        assertEquals("finish true", events.get(events.size() - 1));
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        // the outcome stays in the notification bar
        assertEquals("下载成功", shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0).tickerText);
    }
}
