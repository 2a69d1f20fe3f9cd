// Stand-in for the sign-in SDK's byte-order and logging helpers (oicq.wlogin_sdk.tools.util):
// big-endian reads and writes, a random number and the OS type byte, with the members callers use.
package oicq.wlogin_sdk.tools;

import android.util.Log;

import java.security.SecureRandom;

public class util {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static int buf_to_int8(byte[] buf, int pos) {
        return buf[pos] & 0xFF;
    }

    public static int buf_to_int16(byte[] buf, int pos) {
        return ((buf[pos] & 0xFF) << 8) | (buf[pos + 1] & 0xFF);
    }

    public static int buf_to_int32(byte[] buf, int pos) {
        return (buf_to_int16(buf, pos) << 16) | buf_to_int16(buf, pos + 2);
    }

    public static long buf_to_int64(byte[] buf, int pos) {
        return ((long) buf_to_int32(buf, pos) << 32) | (buf_to_int32(buf, pos + 4) & 0xFFFFFFFFL);
    }

    public static void int8_to_buf(byte[] buf, int pos, int value) {
        buf[pos] = (byte) value;
    }

    public static void int16_to_buf(byte[] buf, int pos, int value) {
        buf[pos] = (byte) (value >> 8);
        buf[pos + 1] = (byte) value;
    }

    public static void int32_to_buf(byte[] buf, int pos, int value) {
        int16_to_buf(buf, pos, value >> 16);
        int16_to_buf(buf, pos + 2, value);
    }

    public static void int64_to_buf(byte[] buf, int pos, long value) {
        int32_to_buf(buf, pos, (int) (value >> 32));
        int32_to_buf(buf, pos + 4, (int) value);
    }

    /** Writes the low 32 bits of value in 4 bytes. */
    public static void int64_to_buf32(byte[] buf, int pos, long value) {
        int32_to_buf(buf, pos, (int) value);
    }

    /** A random number in 0..2^31-1 (callers take it modulo 10 for digits). */
    public static int get_rand_32() {
        return RANDOM.nextInt() & 0x7FFFFFFF;
    }

    /** The OS type byte of the login requests; this stand-in has one value, 2 for Android. */
    public static int get_os_type(int unused) {
        return 2;
    }

    public static void LOGW(String msg, String extra) {
        Log.w("wlogin", msg + " " + extra);
    }

    public static void LOGI(String msg) {
        Log.i("wlogin", msg);
    }
}
