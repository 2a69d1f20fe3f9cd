/*
 * Builds the directory tree for a QTDirectoryProvider and checks its paths. It then backdates
 * files by hand and runs the clean again, to see that only the old file in the cache directory is
 * removed.
 */
package com.tencent.qt.framework.fs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.tencent.qt.base.util.DirType;
import com.tencent.qt.base.util.QTDirectoryProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DirectoryManagerTest {

    /**
     * Creates an empty file and backdates its modification time by ageMs, so it looks that old to
     * the clean.
     */
    private static File file(String dir, String name, long ageMs) throws Exception {
        File f = new File(dir, name);
        f.createNewFile();
        f.setLastModified(System.currentTimeMillis() - ageMs);
        return f;
    }

    @Test
    public void buildsTheTreeAndDeletesOnlyExpiredCacheFiles() throws Exception {
        QTDirectoryProvider provider = new QTDirectoryProvider(RuntimeEnvironment.getApplication(), "Tencent/QTMobile");
        DirectoryManager manager = new DirectoryManager(provider);
        assertTrue(manager.buildAndClean());
        String cache = manager.getDirPath(DirType.cache.value());
        String search = manager.getDirPath(DirType.search.value());
        // The cache directory sits directly under the root.
        assertTrue(new File(manager.getDirPath(DirType.root.value()), "cache").getPath().equals(cache));
        assertTrue(new File(search).isDirectory());
        // An unknown type number gives null rather than a path.
        assertNull(manager.getDirPath(99));

        long day = 24L * 60 * 60 * 1000;
        // An 8-day-old file is removed and a 1-day-old one kept, so the cache cut-off lies between
        // the two. The 30-day-old file in search survives, so it is not cleaned by age.
        File old = file(cache, "old.png", 8 * day);
        File fresh = file(cache, "fresh.png", day);
        File kept = file(search, "old.qsh", 30 * day);
        // A new manager over the same provider runs the clean a second time, now on a populated
        // tree.
        assertTrue(new DirectoryManager(provider).buildAndClean());
        assertFalse(old.exists());
        assertTrue(fresh.exists());
        assertTrue(kept.exists());
    }
}
