package com.tencent.qt.qtx.ui.util.imagecache;

import com.tencent.qt.framework.crypt.MD5;
import com.tencent.qt.framework.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One file per key in a directory, named prefix + hex MD5 of the key + suffix. Subclasses write and
 * read the values; the file's modification time is its last use.
 */
public abstract class BaseFileCache<K, V> {
    private final File dir;
    private final String prefix;
    private final String suffix;

    public BaseFileCache(File dir, String prefix, String suffix) {
        this.dir = dir;
        this.prefix = prefix == null ? "" : prefix;
        this.suffix = suffix;
    }

    protected abstract void writeString(K key, V value, OutputStream output);

    protected abstract V readAll(K key, InputStream in);

    private File fileOf(K key) {
        return new File(dir, prefix + StringUtils.bytesToHexes(MD5.encode16(key.toString())) + suffix);
    }

    /** Null when there is no file for the key or it cannot be read. */
    public V get(K key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                return readAll(key, in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    public void put(K key, V value) throws IOException {
        dir.mkdirs();
        OutputStream out = new FileOutputStream(fileOf(key));
        try {
            writeString(key, value, out);
        } finally {
            out.close();
        }
    }

    public void touch(K key) {
        fileOf(key).setLastModified(System.currentTimeMillis());
    }

    public synchronized boolean removeEntry(K key) {
        return fileOf(key).delete();
    }
}
