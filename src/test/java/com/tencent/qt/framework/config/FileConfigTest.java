/*
 * Writes string, long and boolean values under two sections to an INI file, loads that file into a
 * new FileConfig, and reads each value back.
 */
package com.tencent.qt.framework.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class FileConfigTest {

    @Test
    public void writesAnIniFileAndReadsItBack() throws Exception {
        // createTempFile makes an empty file; flush then writes the config into it by path.
        File file = File.createTempFile("settings", ".ini");
        FileConfig config = new FileConfig();
        config.writeString("Audio", "device", "speaker", "output device");
        config.writeLong("Audio", "volume", 80);
        config.writeBoolean("Video", "autoplay", true);
        assertTrue(config.flush(file.getAbsolutePath()));

        FileConfig loaded = new FileConfig();
        // A fresh instance shows that the values came from the file, not from memory.
        assertTrue(loaded.load(new FileInputStream(file)));
        assertEquals("speaker", loaded.readString("Audio", "device", null));
        // The value written by writeLong is read back as an int; the default of 0 would show up if
        // the key were missing.
        assertEquals(80, loaded.readInt("Audio", "volume", 0));
        assertTrue(loaded.readBoolean("Video", "autoplay", false));
    }
}
