package oicq.wlogin_sdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WtloginHelperTest {
    private static final long APP_ID = 16780033L;

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> results = new ArrayList<Integer>();
    private final d listener = new d() {
        @Override
        public void OnGetStWithPasswd(String account, long appId, int subAppId, long sdkAppId, String subAppName, WUserSigInfo sig, int ret) {
            results.add(ret);
        }

        @Override
        public void OnGetStWithoutPasswd(String account, long srcAppId, long dstAppId, int subDstAppId, long sigMap, WUserSigInfo sig, int ret) {
            results.add(ret);
        }
    };

    private WtloginHelper helper() {
        WtloginHelper helper = new WtloginHelper(context);
        helper.SetListener(listener);
        return helper;
    }

    /** Waits until the n-th answer has reached the listener on the main thread and returns it. */
    private int answer(int n) throws InterruptedException {
        for (int i = 0; i < 500 && results.size() < n; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.get(n - 1);
    }

    @Test
    public void wrongPasswordIsRefusedThroughTheListener() throws Exception {
        WtloginHelper helper = helper();
        helper.GetStWithPasswd("10001", APP_ID, "test10002", new WUserSigInfo(), 0);
        assertEquals(1, answer(1));
        assertFalse(helper.GetLastErrMsg().c().isEmpty());
        assertNull(helper.GetLastLoginInfo());
    }

    @Test
    public void rightPasswordGivesASessionKeyAndServesTheNextSignInWithoutPassword() throws Exception {
        WUserSigInfo sig = new WUserSigInfo();
        helper().GetStWithPasswd("10001", APP_ID, "test10001", sig, 0);
        assertEquals(0, answer(1));
        assertEquals(16, sig._userSt_Key.length);

        WtloginHelper restarted = helper();
        assertEquals("10001", restarted.GetLastLoginInfo().mAccount);
        assertFalse(restarted.IsNeedLoginWithPasswd("10001", APP_ID));
        restarted.GetStWithoutPasswd("10001", APP_ID, APP_ID, new WUserSigInfo(), 0);
        assertEquals(0, answer(2));

        restarted.ClearUserLoginData("10001", APP_ID);
        assertNull(restarted.GetLastLoginInfo());
        restarted.GetStWithoutPasswd("10001", APP_ID, APP_ID, new WUserSigInfo(), 0);
        assertEquals(1, answer(3));
    }

    @Test
    public void repeatedWrongPasswordsAskForAPictureCheck() throws Exception {
        WtloginHelper helper = helper();
        for (int i = 1; i <= 3; i++) {
            helper.GetStWithPasswd("10002", APP_ID, "guess" + i, new WUserSigInfo(), 0);
            assertEquals(1, answer(i));
        }
        helper.GetStWithPasswd("10002", APP_ID, "test10002", new WUserSigInfo(), 0);
        assertEquals(2, answer(4));
        byte[] picture = helper.GetPictureData("10002");
        assertEquals(76, BitmapFactory.decodeByteArray(picture, 0, picture.length).getWidth());
    }
}
