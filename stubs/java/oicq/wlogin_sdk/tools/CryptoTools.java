// Stand-in for the sign-in SDK's cipher under the name its packet code calls
// (oicq.wlogin_sdk.tools.CryptoTools); the one TEA implementation is f.
package oicq.wlogin_sdk.tools;

public class CryptoTools {
    public static byte[] encrypt(byte[] data, int offset, int length, byte[] key) {
        return f.a(data, offset, length, key);
    }

    /** Returns null when the data does not decrypt under key. */
    public static byte[] decrypt(byte[] data, int offset, int length, byte[] key) {
        return f.b(data, offset, length, key);
    }
}
