// Stand-in for the sign-in SDK's TEA cipher (oicq.wlogin_sdk.tools.f), shared by the app's server
// traffic and the stand-in server: 16-round TEA (delta 0x9E3779B9, 16-byte key, big-endian 8-byte
// blocks) in the chained "QQ TEA" framing. The plain frame is a byte (random & 0xF8) | pad, pad
// random bytes, 2 random bytes, the data and 7 zero bytes, pad making it a multiple of 8. Each
// block is chained as x = p ^ c(previous), c = E(x) ^ x(previous).
package oicq.wlogin_sdk.tools;

import java.security.SecureRandom;
import java.util.Arrays;

public class f {
    private static final int DELTA = 0x9E3779B9;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Encrypts length bytes of data from offset; null for a key shorter than 16 bytes. */
    public static byte[] a(byte[] data, int offset, int length, byte[] key) {
        if (key == null || key.length < 16) {
            return null;
        }
        int pad = (8 - (length + 10) % 8) % 8;
        byte[] plain = new byte[pad + length + 10];
        byte[] head = new byte[pad + 3];
        RANDOM.nextBytes(head);
        head[0] = (byte) ((head[0] & 0xF8) | pad);
        System.arraycopy(head, 0, plain, 0, head.length);
        System.arraycopy(data, offset, plain, head.length, length);
        byte[] out = new byte[plain.length];
        long prevC = 0, prevX = 0;
        for (int i = 0; i < plain.length; i += 8) {
            long x = util.buf_to_int64(plain, i) ^ prevC;
            prevC = encipher(x, key) ^ prevX;
            prevX = x;
            util.int64_to_buf(out, i, prevC);
        }
        return out;
    }

    /** Decrypts length bytes of data from offset; null when they are not a frame made under key. */
    public static byte[] b(byte[] data, int offset, int length, byte[] key) {
        if (key == null || key.length < 16 || length < 16 || length % 8 != 0) {
            return null;
        }
        byte[] plain = new byte[length];
        long prevC = 0, prevX = 0;
        for (int i = 0; i < length; i += 8) {
            long c = util.buf_to_int64(data, offset + i);
            prevX = decipher(c ^ prevX, key);
            util.int64_to_buf(plain, i, prevX ^ prevC);
            prevC = c;
        }
        int start = (plain[0] & 7) + 3;
        int end = length - 7;
        if (end < start) {
            return null;
        }
        for (int i = end; i < length; i++) {
            if (plain[i] != 0) {
                return null;
            }
        }
        return Arrays.copyOfRange(plain, start, end);
    }

    private static long encipher(long block, byte[] key) {
        int y = (int) (block >>> 32), z = (int) block, sum = 0;
        int k0 = util.buf_to_int32(key, 0), k1 = util.buf_to_int32(key, 4);
        int k2 = util.buf_to_int32(key, 8), k3 = util.buf_to_int32(key, 12);
        for (int i = 0; i < 16; i++) {
            sum += DELTA;
            y += ((z << 4) + k0) ^ (z + sum) ^ ((z >>> 5) + k1);
            z += ((y << 4) + k2) ^ (y + sum) ^ ((y >>> 5) + k3);
        }
        return ((long) y << 32) | (z & 0xFFFFFFFFL);
    }

    private static long decipher(long block, byte[] key) {
        int y = (int) (block >>> 32), z = (int) block, sum = DELTA << 4;
        int k0 = util.buf_to_int32(key, 0), k1 = util.buf_to_int32(key, 4);
        int k2 = util.buf_to_int32(key, 8), k3 = util.buf_to_int32(key, 12);
        for (int i = 0; i < 16; i++) {
            z -= ((y << 4) + k2) ^ (y + sum) ^ ((y >>> 5) + k3);
            y -= ((z << 4) + k0) ^ (z + sum) ^ ((z >>> 5) + k1);
            sum -= DELTA;
        }
        return ((long) y << 32) | (z & 0xFFFFFFFFL);
    }
}
