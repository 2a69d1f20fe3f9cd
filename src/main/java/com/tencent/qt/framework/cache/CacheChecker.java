/*
 * Decides whether a file on disk is still a usable cache entry by comparing its age with a time
 * limit, and can delete it once it is stale.
 */
package com.tencent.qt.framework.cache;

import java.io.File;

public final class CacheChecker {
    public static boolean expired(File file, long cacheTime) {
        // The current time is rounded down to whole seconds before the file's time is subtracted.
        // For example, at 12,345 ms with lastModified 10,000, the age is 12,000 - 10,000 = 2,000
        // ms.
        long duration = (System.currentTimeMillis() / 1000) * 1000 - file.lastModified();
        // A negative age, from a modification time in the future, also counts as expired.
        return (duration < 0 || duration >= cacheTime);
    }

    public static boolean checkCache(String filename, long cacheTime) {
        return checkCache(filename, cacheTime, true);
    }

    /**
     * Returns true only for an existing file that has not expired. A stale file is deleted when
     * bDelExpired is set, the delete result is ignored, and the call still returns false.
     */
    public static boolean checkCache(String filename, long cacheTime, boolean bDelExpired) {
        File file = new File(filename);
        boolean result = false;
        if (file.exists()) {
            if (!expired(file, cacheTime)) {
                result = true;
            } else {
                if (bDelExpired)
                    file.delete();
            }
        }

        return result;
    }

    public static boolean checkCache(File file, long cacheTime, boolean bDelExpired) {
        boolean result = false;
        if (file.exists()) {
            if (!expired(file, cacheTime)) {
                result = true;
            } else {
                if (bDelExpired)
                    file.delete();
            }
        }

        return result;
    }

}
