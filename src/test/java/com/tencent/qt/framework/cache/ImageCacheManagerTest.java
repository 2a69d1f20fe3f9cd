/*
 * Checks the shared ImageCacheManager instance. A bitmap loaded from a file path comes back as the
 * same object on a second lookup, and a bitmap stored under a key comes back by that key.
 */
package com.tencent.qt.framework.cache;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheManagerTest {

    @Test
    public void givesBackTheCachedBitmapByPathAndByKey() throws Exception {
        File png = File.createTempFile("img", ".png");
        FileOutputStream out = new FileOutputStream(png);
        // A 4x4 PNG written to a temp file gives getBitmapByPath a real file to decode.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        ImageCacheManager cache = ImageCacheManager.getInstance();
        Bitmap byPath = cache.getBitmapByPath(png.getAbsolutePath());
        assertNotNull(byPath);
        assertSame(byPath, cache.getBitmapByPath(png.getAbsolutePath()));

        Bitmap made = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The key must be unused in the shared instance beforehand, or this null check fails.
        assertNull(cache.getBitmapByKey("avatar"));
        cache.addCache(made, "avatar");
        assertSame(made, cache.getBitmapByKey("avatar"));
    }
}
