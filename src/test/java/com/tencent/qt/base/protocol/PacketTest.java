/*
 * Writes six fields of 1, 2, 4, 8, 1 and 6 bytes with Packet.write, once with the network flag on
 * and once off. It parses them back with Packet.parse in the same mode and reads each through the
 * matching typed getter. The stream must then be empty, showing parse reads exactly what write
 * produced.
 */
package com.tencent.qt.base.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class PacketTest {

    @Test
    public void readsBackEachFieldTypeInBothByteOrders() throws Exception {
        byte[][] data = {
                { (byte) 200 },
                { 0x12, 0x34 },
                { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFE },
                { 1, 2, 3, 4, 5, 6, 7, 8 },
                { 1 },
                "room 1".getBytes("utf-8"),
        };
        // The data must survive both modes as long as the writer and the reader use the same flag.
        for (boolean network : new boolean[] { true, false }) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i++) {
                Packet p = new Packet();
                p.type = i + 1;
                p.data = data[i];
                p.write(out, network);
            }
            InputStream in = new ByteArrayInputStream(out.toByteArray());
            Packet[] read = new Packet[data.length];
            for (int i = 0; i < data.length; i++) {
                // Each parse must return the next field with its type intact, here 1 to 6 in
                // order.
                read[i] = Packet.parse(in, network);
                assertEquals(i + 1, read[i].type);
            }
            // -1 means every written byte was consumed and nothing extra was written.
            assertEquals(-1, in.read());
            assertEquals(200, read[0].getUnsignedByte());
            assertEquals(0x1234, read[1].getShort());
            // The bytes 0xFFFFFFFE read as -2 signed and as 4294967294, which is 2^32 - 2,
            // unsigned.
            assertEquals(-2L, read[2].getInteger());
            assertEquals(4294967294L, read[2].getUnsignedInteger());
            assertEquals(0x0102030405060708L, read[3].getLong());
            assertTrue(read[4].getBoolean());
            assertEquals("room 1", read[5].toString());
        }
    }
}
