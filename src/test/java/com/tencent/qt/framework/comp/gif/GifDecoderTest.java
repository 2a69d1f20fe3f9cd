/*
 * Hand-assembles a 2x2 GIF and checks that GifDecoder decodes its single frame to the right
 * colours, and that it returns null when the stream ends inside the colour table.
 */
package com.tencent.qt.framework.comp.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GifDecoderTest {

    /** A 2x2 GIF, red/blue colour table, pixels red blue / blue red, 3-bit LZW codes (4 = clear, 5 = end). */
    private static byte[] gif() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("GIF89a".getBytes(), 0, 6);
        // Logical screen of 2 by 2 (little-endian); flags 0x80 give a global colour table of 2
        // entries, with no background index or aspect ratio.
        out.write(new byte[]{2, 0, 2, 0, (byte) 0x80, 0, 0}, 0, 7);
        out.write(new byte[]{(byte) 0xFF, 0, 0, 0, 0, (byte) 0xFF}, 0, 6);
        // Image descriptor at 0,0, sized 2x2, with no local table, then an LZW minimum code size
        // of 2. So clear is 4, end is 5, and codes start 3 bits wide.
        out.write(new byte[]{0x2C, 0, 0, 0, 0, 2, 0, 2, 0, 0, 2}, 0, 11);
        // The clear in the middle restarts the code table, so every code stays 3 bits wide.
        int[] codes = {4, 0, 1, 4, 1, 0, 5};
        byte[] data = new byte[3];
        // Packs the 7 codes least-significant bit first: bit i of the stream is bit i%3 of code
        // i/3, giving 21 bits in 3 bytes. For example, the first code, clear = 4 = 100b, sets only
        // bit 2 of data[0].
        for (int i = 0; i < codes.length * 3; i++) {
            if ((codes[i / 3] >> (i % 3) & 1) != 0) {
                data[i / 8] |= 1 << (i % 8);
            }
        }
        // One data sub-block of 3 bytes, then a zero-length block ends the image data, and 0x3B
        // ends the file.
        out.write(3);
        out.write(data, 0, 3);
        out.write(0);
        out.write(0x3B);
        return out.toByteArray();
    }

    @Test
    public void decodesAFrameAndRejectsACutColourTable() {
        GifMovie movie = new GifDecoder().decode(new ByteArrayInputStream(gif()));
        assertNotNull(movie);
        assertEquals(1, movie.getFrameCount());
        assertEquals(0xFF0000FF, movie.getFrameImage(0).getPixel(1, 0));
        assertEquals(0xFFFF0000, movie.getFrameImage(0).getPixel(1, 1));

        // 16 bytes keep the 6-byte signature and the 7-byte screen descriptor but only 3 of the 6
        // colour-table bytes.
        byte[] cut = Arrays.copyOf(gif(), 16);
        assertNull(new GifDecoder().decode(new ByteArrayInputStream(cut)));
    }
}
