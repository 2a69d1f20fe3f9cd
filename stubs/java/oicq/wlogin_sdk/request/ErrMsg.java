// Stand-in for the error message type of the sign-in SDK's WtloginHelper.GetLastErrMsg():
// b() is the title, c() the text shown to the user; both are empty after a success.
package oicq.wlogin_sdk.request;

public class ErrMsg {
    private final String title;
    private final String message;

    ErrMsg(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String b() {
        return title;
    }

    public String c() {
        return message;
    }
}
