// Stand-in for the sign-in SDK's ticket holder (oicq.wlogin_sdk.request.WUserSigInfo), filled by
// WtloginHelper: the saved sign-in ticket (A1), the session signature and the 16-byte session key.
package oicq.wlogin_sdk.request;

public class WUserSigInfo {
    public byte[] _userPasswdSig;
    public byte[] _userStSig;
    public byte[] _userSt_Key;
}
