// Stand-in for the sign-in SDK's reply holder of its codec package (oicq.wlogin_sdk.codec.SigInfo):
// the fields the codec parsers fill, and the default TEA key they fall back to.
package oicq.wlogin_sdk.codec;

public class SigInfo {
    /** 16 characters, so that its bytes make a TEA key. */
    public static String DEFAULT_KEY = "wlogin-stand-in!";

    public int result;
    public byte[] message;
    public byte[] title;
    public byte[] keySeed;
    public byte[] decryptedData;
    public long decryptedId;
    public int successCode;
    public byte[] successData;
    public byte[] firstBlob;
    public byte[] secondBlob;
    public byte[] codeData;
    public byte[] randomDigits;
    public byte[] stateData;
    public int firstValue;
    public int secondValue;
}
