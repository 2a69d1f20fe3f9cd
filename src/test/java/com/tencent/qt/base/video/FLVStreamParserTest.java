/*
 * Builds a small FLV stream in memory and feeds it to FLVStreamParser seven bytes at a time,
 * checking the metadata and video frames it reports to a delegate. tag() writes one FLV tag, and
 * stream() strings the file header and five tags together. The parser is prepared before any
 * accept. After each piece, parse is called until it returns something other than 0, and the test
 * expects the last result to be the wait-for-more-data code.
 */
package com.tencent.qt.base.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// Robolectric, so the native parser loads in the same class loader as for the app's tests.
@RunWith(RobolectricTestRunner.class)
public class FLVStreamParserTest {
    /**
     * Frame payloads, which the parser must hand back unchanged as frame content, without the
     * tag-header bytes written in front of them.
     */
    static final byte[] KEY = {0, 0, 0, 3, 0x65, 1, 2};
    static final byte[] INTER = {0, 0, 0, 2, 0x41, 9};

    /**
     * Writes one FLV tag: an 11-byte header, then head and body as the data, then the
     * previous-tag-size field. type and size share the first int, so size must fit in 24 bits. For
     * example, the inter frame has head 5 + body 6 = 11, so its first int is 9<<24 | 11 and its
     * trailing size is 22.
     */
    static void tag(DataOutputStream out, int type, int ts, byte[] head, byte[] body) throws IOException {
        int size = head.length + body.length;
        out.writeInt(type << 24 | size);
        // FLV stores the low 24 bits of the timestamp first and its top 8 bits after them;
        // shifting left by 8 and or-ing in the top byte writes exactly that, so 67 becomes the
        // bytes 00 00 43 00.
        out.writeInt(ts << 8 | ts >>> 24);
        // The three-byte stream id is always zero.
        out.write(new byte[3]);
        out.write(head);
        out.write(body);
        out.writeInt(11 + size);
    }

    /** FLV header, onMetaData (320x240, 15 fps, H.264), AVC sequence header, audio, then a key and an inter frame. */
    static byte[] stream() throws IOException {
        ByteArrayOutputStream meta = new ByteArrayOutputStream();
        DataOutputStream m = new DataOutputStream(meta);
        // AMF0 string marker, then the name with a two-byte length prefix, which writeUTF also
        // writes for ASCII text.
        m.writeByte(2);
        m.writeUTF("onMetaData");
        // ECMA array marker and its count of four entries; each key is written without a type
        // marker, and each value as a number marker followed by a double.
        m.writeByte(8);
        m.writeInt(4);
        String[] keys = {"width", "height", "framerate", "videocodecid"};
        double[] values = {320, 240, 15, 7};
        for (int i = 0; i < keys.length; i++) {
            m.writeUTF(keys[i]);
            m.writeByte(0);
            m.writeDouble(values[i]);
        }
        // The object-end marker closes the array.
        m.write(new byte[] {0, 0, 9});
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Signature, version, flags, a header length of 9, and a zero first previous-tag size.
        out.write(new byte[] {'F', 'L', 'V', 1, 1, 0, 0, 0, 9, 0, 0, 0, 0});
        // Of the five tags, only the key and inter frames may become frames; the script tag, the
        // sequence header and the audio tag must not, as frames.size() == 2 checks.
        tag(out, 18, 0, new byte[0], meta.toByteArray());
        tag(out, 9, 0, new byte[] {0x17, 0, 0, 0, 0}, new byte[] {1, 0x42, 0, 0x1e});
        tag(out, 8, 0, new byte[] {(byte) 0xaf, 1}, new byte[] {1, 2});
        tag(out, 9, 0, new byte[] {0x17, 1, 0, 0, 0}, KEY);
        // The inter frame is stamped 67 ms to check that the timestamp is carried through.
        tag(out, 9, 67, new byte[] {0x27, 1, 0, 0, 0}, INTER);
        return bytes.toByteArray();
    }

    @Test
    public void yieldsTheMetadataAndFramesOfAStreamArrivingInPieces() throws Exception {
        final List<VideoMetaData> metas = new ArrayList<VideoMetaData>();
        final List<VideoFrame> frames = new ArrayList<VideoFrame>();
        FrameExtratorDelegate delegate = new FrameExtratorDelegate() {
            public boolean onMetaExtracted(VideoMetaData metaData) {
                metas.add(metaData);
                return true;
            }

            public void onFrameExracted(VideoFrame videoFrame) {
                frames.add(videoFrame);
            }

            public void onStat() {
            }

            public void flush() {
            }
        };
        FLVStreamParser parser = new FLVStreamParser();
        parser.prepare();
        byte[] data = stream();
        int last = 0;
        // Seven-byte pieces split tags and headers mid-field, so the parser has to buffer partial
        // input across accept calls.
        for (int off = 0; off < data.length; off += 7) {
            parser.accept(data, off, Math.min(7, data.length - off));
            // parse returns 0 while it can make progress; any other value ends the inner loop, and
            // the value from the final piece must be the not-enough-data result.
            while ((last = parser.parse(delegate)) == 0) {
            }
        }
        assertEquals(AVParser.AV_ERROR_NOT_ENOUGH, last);
        assertEquals(1, metas.size());
        assertEquals(320, metas.get(0).width);
        assertEquals(240, metas.get(0).height);
        // 666667 is 10,000,000 / 15 rounded, the frame time at 15 fps in 100-ns units.
        assertEquals(666667L, metas.get(0).avgTimerPerFrame);
        assertEquals(VideoDefines.VIDEO_CODEC_H264, metas.get(0).codec);
        assertEquals(2, frames.size());
        assertEquals(VideoDefines.FRAME_TYPE_KEY, frames.get(0).type);
        assertArrayEquals(KEY, frames.get(0).content);
        assertEquals(VideoDefines.FRAME_TYPE_NORMAL, frames.get(1).type);
        assertEquals(67L, frames.get(1).timestamp);
        // Frames are numbered consecutively.
        assertEquals(frames.get(0).seq + 1, frames.get(1).seq);
        assertArrayEquals(INTER, frames.get(1).content);
    }
}
