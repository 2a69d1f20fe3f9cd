// Stand-in for the sign-in SDK's key derivation (oicq.wlogin_sdk.tools.KeyDigest): the 16-byte
// MD5 digest of the given bytes, used as a TEA key.
package oicq.wlogin_sdk.tools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class KeyDigest {
    public static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
