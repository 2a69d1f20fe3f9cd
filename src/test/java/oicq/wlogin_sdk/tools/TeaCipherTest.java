package oicq.wlogin_sdk.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TeaCipherTest {
    private static final byte[] KEY = "0123456789abcdef".getBytes();

    @Test
    public void decryptsWhatItEncryptedFromAnOffset() {
        byte[] data = "xxhello, proxy server".getBytes();
        byte[] sealed = f.a(data, 2, data.length - 2, KEY);
        assertEquals(0, sealed.length % 8);
        assertArrayEquals("hello, proxy server".getBytes(), f.b(sealed, 0, sealed.length, KEY));
    }

    @Test
    public void tamperedDataOrAnotherKeyGivesNull() {
        byte[] sealed = f.a(new byte[20], 0, 20, KEY);
        byte[] tampered = sealed.clone();
        tampered[3] ^= 0x40;
        assertNull(f.b(tampered, 0, tampered.length, KEY));
        assertNull(f.b(sealed, 0, sealed.length, "fedcba9876543210".getBytes()));
    }
}
