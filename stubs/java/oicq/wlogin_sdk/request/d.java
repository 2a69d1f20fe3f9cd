// Stand-in for the sign-in SDK's listener base class (oicq.wlogin_sdk.request.d): WtloginHelper
// answers each request through one of these on the main thread; result 0 is success, 2 asks for a
// picture check, anything else is an error described by GetLastErrMsg().
package oicq.wlogin_sdk.request;

public class d {
    public void OnGetStWithPasswd(String userAccount, long dwAppid, int dwSubAppid, long dwSdkAppid, String subAppName, WUserSigInfo userSigInfo, int ret) {
    }

    public void OnGetStWithoutPasswd(String userAccount, long dwSrcAppid, long dwDstAppid, int dwSubDstAppid, long dwMainSigMap, WUserSigInfo userSigInfo, int ret) {
    }

    public void OnCheckPictureAndGetSt(String userAccount, byte[] userInput, WUserSigInfo userSigInfo, int ret) {
    }

    public void OnRefreshPictureData(String userAccount, byte[] pictureData, int ret) {
    }
}
