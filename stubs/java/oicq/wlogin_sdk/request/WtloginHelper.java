// Stand-in for the sign-in SDK's client (oicq.wlogin_sdk.request.WtloginHelper). It checks account
// and password against stubs/accounts.properties (another file through the system property
// stubs.accounts), which the stand-in server reads too: entries account.<uin>=<password> and
// server.key (16 bytes in hex). Requests run in turn on a background thread and each result reaches
// the listener on the main thread: 0 success, 1 refused, 2 picture check, -1 no account file.
// On success:
//   _userSt_Key    = 16 random bytes (the session key)
//   _userStSig     = f.a(uin as 8 big-endian bytes + _userSt_Key, server key), opened by the server
//   _userPasswdSig = A1 = f.a(uin as 8 bytes + MD5(password), server key), the sign-in ticket,
//                    saved with the account (SharedPreferences "wtlogin" when there is a Context)
//                    for sign-in without password; it stops working when the password changes.
// After 3 wrong passwords for an account its next password sign-in asks for a picture check: a PNG
// of 4 random digits; CheckPictureAndGetSt goes on with the password when it gets those digits.
package oicq.wlogin_sdk.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import oicq.wlogin_sdk.tools.KeyDigest;
import oicq.wlogin_sdk.tools.f;
import oicq.wlogin_sdk.tools.util;

public class WtloginHelper {
    static final int MAX_WRONG_PASSWORDS = 3;
    private static final int[] DIGITS = {0x7b6f, 0x2c97, 0x73e7, 0x73cf, 0x5bc9, 0x79cf, 0x79ef, 0x7249, 0x7bef, 0x7bcf};
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Requests are served in turn on one background thread. */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        public Thread newThread(Runnable task) {
            Thread thread = new Thread(task, "wtlogin");
            thread.setDaemon(true);
            return thread;
        }
    });

    /** A pending picture check: the password it holds back and the code the picture shows. */
    private static class PictureCheck {
        String password;
        String code;
        byte[] picture;
    }

    private final SharedPreferences prefs;
    private final Map<String, String> memory = new HashMap<String, String>();
    private final Map<String, Integer> wrongPasswords = new HashMap<String, Integer>();
    private final Map<String, PictureCheck> checks = new HashMap<String, PictureCheck>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile d listener;
    private volatile ErrMsg lastErr = new ErrMsg("", "");

    public WtloginHelper(Context context) {
        prefs = context == null ? null : context.getSharedPreferences("wtlogin", Context.MODE_PRIVATE);
    }

    /** The stand-in sends no client version. */
    public void SetAppClientVersion(int version) {
    }

    /** The stand-in's tickets last until the password changes or they are cleared. */
    public void SetTkTimeOut(long timeout) {
    }

    public void SetListener(d listener) {
        this.listener = listener;
    }

    public ErrMsg GetLastErrMsg() {
        return lastErr;
    }

    public WloginLastLoginInfo GetLastLoginInfo() {
        String account = load("last");
        return account == null ? null : new WloginLastLoginInfo(account);
    }

    public boolean IsNeedLoginWithPasswd(String account, long appId) {
        return GetA1ByAccount(account, appId) == null;
    }

    public byte[] GetA1ByAccount(String account, long appId) {
        String a1 = load("a1." + account);
        return a1 == null ? null : Base64.getDecoder().decode(a1);
    }

    public void ClearUserLoginData(String account, long appId) {
        save("a1." + account, null);
        if (account.equals(load("last"))) {
            save("last", null);
        }
    }

    /** Signs in with password, or with the ticket in userSigInfo._userPasswdSig when it is empty. */
    public void GetStWithPasswd(final String account, final long appId, final String password, final WUserSigInfo userSigInfo, final int subAppId) {
        WORKER.execute(new Runnable() {
            public void run() {
                final int ret = password == null || password.length() == 0
                        ? ticketSignIn(account, userSigInfo._userPasswdSig, userSigInfo)
                        : passwordSignIn(account, password, userSigInfo, false);
                main.post(new Runnable() {
                    public void run() {
                        listener.OnGetStWithPasswd(account, appId, subAppId, appId, "", userSigInfo, ret);
                    }
                });
            }
        });
    }

    /** Signs in with the ticket saved for the account. */
    public void GetStWithoutPasswd(final String account, final long srcAppId, final long dstAppId, final WUserSigInfo userSigInfo, final int subDstAppId) {
        WORKER.execute(new Runnable() {
            public void run() {
                final int ret = ticketSignIn(account, GetA1ByAccount(account, srcAppId), userSigInfo);
                main.post(new Runnable() {
                    public void run() {
                        listener.OnGetStWithoutPasswd(account, srcAppId, dstAppId, subDstAppId, 0L, userSigInfo, ret);
                    }
                });
            }
        });
    }

    public synchronized byte[] GetPictureData(String account) {
        PictureCheck check = checks.get(account);
        return check == null ? null : check.picture;
    }

    /** The prompt as the app reads it: a 4-byte count, then a 1-byte-length key and 4-byte-length value each. */
    public synchronized byte[] GetPicturePrompt(String account) {
        if (!checks.containsKey(account)) {
            return null;
        }
        byte[] key = "pic_reason".getBytes(StandardCharsets.UTF_8);
        byte[] value = "请输入图片中的4位数字".getBytes(StandardCharsets.UTF_8);
        byte[] buf = new byte[4 + 1 + key.length + 4 + value.length];
        util.int32_to_buf(buf, 0, 1);
        util.int8_to_buf(buf, 4, key.length);
        System.arraycopy(key, 0, buf, 5, key.length);
        util.int32_to_buf(buf, 5 + key.length, value.length);
        System.arraycopy(value, 0, buf, 9 + key.length, value.length);
        return buf;
    }

    public void RefreshPictureData(final String account, int flag) {
        WORKER.execute(new Runnable() {
            public void run() {
                final byte[] picture;
                synchronized (WtloginHelper.this) {
                    PictureCheck check = checks.get(account);
                    picture = check == null ? null : newCode(check).picture;
                }
                final int ret = picture != null ? 0 : fail(1, "验证码已失效，请重新登录。");
                main.post(new Runnable() {
                    public void run() {
                        listener.OnRefreshPictureData(account, picture, ret);
                    }
                });
            }
        });
    }

    /** Goes on with the held-back password sign-in when code is what the picture shows; else a new picture. */
    public void CheckPictureAndGetSt(final String account, final byte[] code, final WUserSigInfo userSigInfo, int flag) {
        WORKER.execute(new Runnable() {
            public void run() {
                String password = null;
                int result;
                synchronized (WtloginHelper.this) {
                    PictureCheck check = checks.get(account);
                    if (check == null) {
                        result = fail(1, "验证码已失效，请重新登录。");
                    } else if (!check.code.equals(new String(code, StandardCharsets.UTF_8).trim())) {
                        newCode(check);
                        result = fail(2, "验证码错误，请重新输入。");
                    } else {
                        checks.remove(account);
                        password = check.password;
                        result = 0;
                    }
                }
                final int ret = password != null ? passwordSignIn(account, password, userSigInfo, true) : result;
                main.post(new Runnable() {
                    public void run() {
                        listener.OnCheckPictureAndGetSt(account, code, userSigInfo, ret);
                    }
                });
            }
        });
    }

    private int passwordSignIn(String account, String password, WUserSigInfo sig, boolean pictureChecked) {
        Properties accounts = accounts();
        if (accounts == null) {
            return fail(-1, "无法读取帐号数据。");
        }
        synchronized (this) {
            Integer wrong = wrongPasswords.get(account);
            if (!pictureChecked && wrong != null && wrong >= MAX_WRONG_PASSWORDS) {
                PictureCheck check = new PictureCheck();
                check.password = password;
                checks.put(account, newCode(check));
                return fail(2, "请输入图片中的数字。");
            }
            if (!password.equals(accounts.getProperty("account." + account))) {
                wrongPasswords.put(account, wrong == null ? 1 : wrong + 1);
                return fail(1, "帐号或密码错误，请重新输入。");
            }
            wrongPasswords.remove(account);
        }
        return succeed(account, password, accounts, sig);
    }

    private int ticketSignIn(String account, byte[] a1, WUserSigInfo sig) {
        Properties accounts = accounts();
        if (accounts == null) {
            return fail(-1, "无法读取帐号数据。");
        }
        String password = accounts.getProperty("account." + account);
        if (a1 == null || password == null || !Arrays.equals(f.b(a1, 0, a1.length, serverKey(accounts)), ticket(account, password))) {
            save("a1." + account, null);
            return fail(1, "登录已失效，请重新输入密码。");
        }
        return succeed(account, password, accounts, sig);
    }

    private int succeed(String account, String password, Properties accounts, WUserSigInfo sig) {
        byte[] key = serverKey(accounts);
        byte[] plain = new byte[24];
        util.int64_to_buf(plain, 0, Long.parseLong(account));
        sig._userSt_Key = new byte[16];
        RANDOM.nextBytes(sig._userSt_Key);
        System.arraycopy(sig._userSt_Key, 0, plain, 8, 16);
        sig._userStSig = f.a(plain, 0, plain.length, key);
        byte[] a1 = ticket(account, password);
        sig._userPasswdSig = f.a(a1, 0, a1.length, key);
        save("a1." + account, Base64.getEncoder().encodeToString(sig._userPasswdSig));
        save("last", account);
        lastErr = new ErrMsg("", "");
        return 0;
    }

    private int fail(int ret, String message) {
        lastErr = new ErrMsg("登录失败", message);
        return ret;
    }

    private static byte[] ticket(String account, String password) {
        byte[] plain = new byte[24];
        util.int64_to_buf(plain, 0, Long.parseLong(account));
        System.arraycopy(KeyDigest.digest(password.getBytes(StandardCharsets.UTF_8)), 0, plain, 8, 16);
        return plain;
    }

    private static Properties accounts() {
        Properties accounts = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty("stubs.accounts", "stubs/accounts.properties"))) {
            accounts.load(in);
            return accounts;
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] serverKey(Properties accounts) {
        String hex = accounts.getProperty("server.key");
        byte[] key = new byte[16];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return key;
    }

    private synchronized String load(String key) {
        return prefs != null ? prefs.getString(key, null) : memory.get(key);
    }

    private synchronized void save(String key, String value) {
        if (prefs != null) {
            (value == null ? prefs.edit().remove(key) : prefs.edit().putString(key, value)).commit();
        } else if (value == null) {
            memory.remove(key);
        } else {
            memory.put(key, value);
        }
    }

    /** A new code of 4 random digits and its picture: the digits drawn in a 3x5 font, 4 pixels a dot, as a grey PNG. */
    private static PictureCheck newCode(PictureCheck check) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append((char) ('0' + RANDOM.nextInt(10)));
        }
        check.code = code.toString();
        int s = 4, w = s * (4 * code.length() + 3), h = 7 * s;
        byte[] raw = new byte[(w + 1) * h];
        Arrays.fill(raw, (byte) 0xFF);
        for (int y = 0; y < h; y++) {
            raw[y * (w + 1)] = 0; // filter type of the row
        }
        for (int i = 0; i < code.length(); i++) {
            int glyph = DIGITS[code.charAt(i) - '0'];
            for (int dot = 0; dot < 15; dot++) {
                if ((glyph >> (14 - dot) & 1) != 0) {
                    int x0 = s * (2 + 4 * i + dot % 3), y0 = s * (1 + dot / 3);
                    for (int y = y0; y < y0 + s; y++) {
                        Arrays.fill(raw, y * (w + 1) + 1 + x0, y * (w + 1) + 1 + x0 + s, (byte) 0x30);
                    }
                }
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        while (!deflater.finished()) {
            idat.write(chunk, 0, deflater.deflate(chunk));
        }
        byte[] ihdr = new byte[13];
        util.int32_to_buf(ihdr, 0, w);
        util.int32_to_buf(ihdr, 4, h);
        ihdr[8] = 8; // 8-bit grey, no interlace
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        pngChunk(png, "IHDR", ihdr);
        pngChunk(png, "IDAT", idat.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        check.picture = png.toByteArray();
        return check;
    }

    private static void pngChunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] head = new byte[8];
        util.int32_to_buf(head, 0, data.length);
        System.arraycopy(type.getBytes(StandardCharsets.US_ASCII), 0, head, 4, 4);
        CRC32 crc = new CRC32();
        crc.update(head, 4, 4);
        crc.update(data);
        byte[] tail = new byte[4];
        util.int32_to_buf(tail, 0, (int) crc.getValue());
        png.write(head, 0, 8);
        png.write(data, 0, data.length);
        png.write(tail, 0, 4);
    }
}
