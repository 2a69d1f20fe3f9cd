/*
 * Builds frames with TwoFieldBuilder and FiveFieldBuilder, then reads them back with
 * OneFieldPacket and TwoFieldPacket. It checks the frame sizes, the parsed command, validity and
 * the field bytes.
 */
package oicq.wlogin_sdk.tlv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TlvBuilderTest {

    @Test
    public void twoFieldFrameReadsBackThroughTheOneFieldParser() {
        byte[] first = {1, 2, 3, 4};
        byte[] frame = new TwoFieldBuilder().buildPacket(first, new byte[] {5, 6, 7, 8, 9, 10, 11, 12});
        // The two fields' 4 and 8 bytes plus 10 other bytes, as the sum is written: 22 bytes.
        assertEquals(4 + 2 + 2 + 4 + 2 + 8, frame.length);

        OneFieldPacket parsed = new OneFieldPacket();
        parsed.parseFrame(frame, frame.length);
        // The command the one-field parser reads from this frame must be 295.
        assertEquals(295, parsed.getCommand());
        assertTrue(parsed.isValid());
        assertArrayEquals(first, parsed.getField());
    }

    @Test
    public void fiveFieldFrameWithAbsentFieldsReadsBackThroughTheTwoFieldParser() {
        byte[] account = "10001".getBytes();
        byte[] frame = new FiveFieldBuilder().buildPacket(account, null, 1, null, null, null);
        // With the five-byte account this is 4+2+5+2+2+2+2+2 = 21 bytes; none of the terms grows
        // for the null arguments.
        assertEquals(4 + 2 + account.length + 2 + 2 + 2 + 2 + 2, frame.length);

        TwoFieldPacket parsed = new TwoFieldPacket();
        parsed.parseFrame(frame, frame.length);
        assertTrue(parsed.isValid());
        assertArrayEquals(account, parsed.getField1());
        // An absent second field parses to an empty array, not null.
        assertEquals(0, parsed.getField2().length);
    }
}
