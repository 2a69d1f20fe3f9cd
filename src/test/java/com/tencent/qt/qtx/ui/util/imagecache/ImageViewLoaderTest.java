/*
 * Serves a 40×40 PNG from a local JDK HttpServer and asks ImageViewLoader to show it in one view
 * at height 10. The test pumps the main looper until the picture arrives, then shows the same URL
 * in a second view. The second view must get the picture at once, and the server must have seen
 * one request in all.
 */
package com.tencent.qt.qtx.ui.util.imagecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.qt.qtx.app.AppStateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageViewLoaderTest {

    @Test
    public void displaysAPictureServedOverHttpSampledToTheHeightThenFromTheCache() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a blank 40×40 RGB image as PNG bytes for the response body.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] body = png.toByteArray();
        final AtomicInteger requests = new AtomicInteger();
        // Port 0 takes a free port, read back below to build the URL; backlog 0 means the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Counts every request, so the second display can be shown to use no network.
        server.createContext("/logo.png", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) { os.write(body); }
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The test initializes AppStateService with the application before the loader is first
            // used.
            AppStateService.initialize(app);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/logo.png";
            ImageView view = new ImageView(app);
            // false here and true at the second call: display reports whether the picture was set
            // at once, from the cache.
            assertFalse(ImageViewLoader.getInstance().display(url, view, 10));
            long end = System.currentTimeMillis() + 10000;
            // Waits at most 10 s, idling the main looper each round so results posted to it reach
            // the view.
            while (view.getDrawable() == null && System.currentTimeMillis() < end) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(view.getDrawable());
            // Height 10 from a 40-pixel source: the picture is scaled to the requested height.
            assertEquals(10, view.getDrawable().getIntrinsicHeight());

            ImageView again = new ImageView(app);
            assertTrue(ImageViewLoader.getInstance().display(url, again, 10));
            assertEquals(10, again.getDrawable().getIntrinsicHeight());
            assertEquals(1, requests.get());
        } finally {
            // Stops the server even when an assertion above fails.
            server.stop(0);
        }
    }
}
