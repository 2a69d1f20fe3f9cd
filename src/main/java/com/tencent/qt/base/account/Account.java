/*
 * Holds the logged-in user's credentials and session state, and drives login from the credential
 * step through the proxy connection to room entry. LoginManager reports the login result to
 * onLoginResult, which starts the network side. connectProxyAndLogin first asks a directory server
 * for proxy addresses when none are known, then connects to a proxy and sends the login request.
 * Proxy replies arrive in handleResponse, and a successful login calls setAuthorized, which
 * registers the per-session services bound to the proxy connection. SessionState goes from
 * INITIALIZED to AUTHORIZED, to INROOM through enterRoom, back through leaveRoom, and to
 * INITIALIZED through logout or resetSession. A main-looper handler carries the timeout messages
 * and the push-token retries.
 */
package com.tencent.qt.base.account;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.feedback.eup.CrashReport;
import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ChannelManager;
import com.tencent.qt.base.channel.DirServerClient;
import com.tencent.qt.base.channel.PacketHandler;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.extra.GiftService;
import com.tencent.qt.base.extra.RoomModuleManager;
import com.tencent.qt.base.ping.PingManager;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy;
import com.tencent.qt.base.protocol.push.pushsvrpb;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.base.room.AnchorManager;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.room.VideoStateManager;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.base.util.DirType;
import com.tencent.qt.base.util.UpdateConfig;
import com.tencent.qt.framework.fs.DirectoryManager;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.account.AccountInfo;
import com.tencent.qt.qtx.activity.VisitListDb;
import com.tencent.qt.qtx.app.AppStateService;
import com.tencent.qt.qtx.app.push.PushManager;
import com.tencent.qt.qtx.ui.util.MessageUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WloginLastLoginInfo;

/**
 * 代表登录用户的类，这个类保留了用户的登录凭证，和继续操作session所需要的信息，能获得用户所在的房间信息和主播信息。
 */
public class Account extends ListenerDispatcher<LoginProxyCallback> implements LoginManager.LoginResultCallback, PacketHandler, ProxyServer.VerifyListener {

    public static String TAG = "Account";

    public String userName;
    /** The device id QTApp reads from TelephonyManager; null without telephony. */
    public String tencentAccount;
    /**
     * The single auto-login callback, kept apart from the listeners list inherited from
     * ListenerDispatcher. It receives onLoginFinished and onStepResult and may be null, so every
     * use checks it first.
     */
    AutoLoginCallback listener;

    /**
     * Bound to the main looper, so the delayed timeout messages 100 and 102 and the token-retry
     * posts run on the UI thread whichever thread arms them. AccountHandler receives the messages.
     */
    Handler handler = new AccountHandler(this, Looper.getMainLooper());
    /**
     * Counts consecutive empty-token attempts in reportPushToken. It is capped at 5 and reset to 0
     * once a token is read.
     */
    int tokenRetryCount = 0;

    /**
     * Used only to show the login-timeout message. It is set through setContext, and while it is
     * null the message is skipped.
     */
    Context context;
    private int loginFlag = 0;

    /**
     * Host and port of one proxy server, either read from the cached config file or held in
     * proxyAddresses.
     */
    static class ProxyAddress {
        String host;
        int port;

        public ProxyAddress(String host, int port) {
            this.host = host;
            this.port = port;
        }
    }


    /**
     * 用户的session状态定义
     */
    public static enum SessionState {
        SESSION_STATE_NONE(-1),        // 无效状态
        SESSION_STATE_INITIALIZED(0),  // 用户未登录状态
        SESSION_STATE_AUTHORIZED(1),   // 用户已登录状态
        SESSION_STATE_INROOM(2);       // 用户登录并且已经在房间中

        private int value;

        SessionState(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Created on the first connect attempt made with no known proxy addresses, and reused
     * afterwards.
     */
    DirServerClient directConnection;
    /**
     * Created lazily by connectProxyAndLogin or startDirectLogin and kept across reconnects. The
     * same instance is registered as the proxy server service and handed to every per-session
     * module in setAuthorized.
     */
    ProxyServer proxyConnection;
    /**
     * Receives the directory server's address list. IpListCallback is given this Account.
     */
    DirServerClient.DirListCallback connectListener = new IpListCallback(this);
    /**
     * Source of the uin and the signature keys. The connect methods read session.sigInfo directly,
     * so they require a completed credential login.
     */
    public LoginManager session = new LoginManager();
    AccountInfo userInfo;
    SessionState sessionState;
    /**
     * handleStatusPush resets this to 0 on status subcommand 4.
     */
    int errorCode;
    /**
     * Ordered proxy candidates, with index 0 tried first. When the list is empty,
     * connectProxyAndLogin queries the directory server instead of connecting.
     */
    List<ProxyAddress> proxyAddresses;

    /**
     * Registers itself as the LoginManager's result callback, so onLoginResult drives the rest of
     * the flow. It starts in INITIALIZED with no proxy candidates.
     */
    public Account(){
        super();
        session.setLoginResultCallback(this);
        sessionState = SessionState.SESSION_STATE_INITIALIZED;
        errorCode = 0;
        proxyAddresses = new ArrayList<ProxyAddress>();
    }

    /**
     * Only INITIALIZED counts as inactive, so NONE, AUTHORIZED and INROOM all return true.
     */
    public boolean isSessionActive() {
        return sessionState != Account.SessionState.SESSION_STATE_INITIALIZED;
    }

    public long getUin() {
        return session.uin;
    }

    public AccountInfo getUserInfo() {
        return userInfo;
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    public WUserSigInfo getUserSigInfo() {
        return session.sigInfo;
    }

    public LoginManager getSession() {
        return session;
    }

    /**
     * 用户进行登录帐号。
     * @param username 登录用户的帐号
     * @param password 登录用户的帐号密码
     * @return 登录成功返回true
     */
    public boolean login(String username, String password) {
        // Crash reports carry the user name from this point on. The beacon events are sent only
        // when the report service is registered.
        CrashReport.setUserId(ChannelHost.getInstance().getContext(), username);
        ReportApi report = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
        if (report != null) {
            report.trackEvent(username);
            report.trackEventWithFlag("StartLogin",true);
            // Starts the LoginElapse timed event; handleProxyLoginResponse ends it when the proxy
            // login succeeds.
            report.trackTimedEvent("LoginElapse",true);
        }

        // onLoginResult, set as the session's callback in the constructor, handles the outcome of
        // this call.
        return session.login(username, password);
    }

    public PingManager getLoginInfo() {
        // Returns null until signature info exists. Otherwise each call builds a new PingManager
        // from the current signature, key and uin.
        return null == session.sigInfo ? null : new PingManager(session.sigInfo._userStSig, session.sigInfo._userSt_Key, getUin());
    }

    /**
     * 用户登出操作。
     */
    public void logout() {
        // Detaches the proxy from the channel manager and unregisters the proxy service before
        // resetting that connection. resetSession then tears down the per-session services.
        QTLog.v(TAG, "logout");
        ((ChannelManager) ChannelHost.getInstance().getService("channelmanager_service")).setProxyServer(null);
        ProxyServer proxyConn = (ProxyServer) AppStateService.getInstance().getService("proxyserver_service");
        AppStateService.getInstance().setService("proxyserver_service", null);
        if (proxyConn != null)
            proxyConn.reset();
        resetSession();
    }

    /**
     * Writes key[i]=value[i] pairs as a properties file under the root data directory, replacing
     * any existing file. File and I/O errors are swallowed, so a failed save gives no signal to
     * the caller.
     */
    private void saveProperties(String name, String[] key, String[] value) {

        String baseDir = ((DirectoryManager) ChannelHost.getInstance().getService("dir"))
                .getDirPath(DirType.root.value());
        // Without a root directory nothing is written.
        if (baseDir == null) {
            QTLog.w(TAG, "file system not created properly!");
            return;
        }

        String fullPath = new StringBuffer(baseDir).append(File.separator).append(name).toString();
        Properties properties = new Properties();

        try{
            for (int i = 0; i < key.length; i++) {
                properties.setProperty(key[i], value[i]);
            }
            FileOutputStream out = new FileOutputStream(fullPath);
            try {
                // Closing in finally releases the stream even when store throws.
                properties.store(out, null);
            } finally {
                out.close();
            }
        }catch(FileNotFoundException e){

        }catch(IOException e){

        }
    }

    /**
     * Returns an array aligned with key, holding null for each key missing from the file. It
     * returns null when the directory is unavailable, the path is missing or is not a regular
     * file, or reading fails.
     */
    private String[] loadProperties(String name, String[] key) {

        String baseDir = ((DirectoryManager) ChannelHost.getInstance().getService("dir"))
                .getDirPath(DirType.root.value());
        if (baseDir == null) {
            QTLog.w(TAG, "file system not created properly!");
            return null;
        }

        String fullPath = new StringBuffer(baseDir).append(File.separator).append(name).toString();

        File proxyCfgFile = new File(fullPath);
        if(!proxyCfgFile.exists() || !proxyCfgFile.isFile()) {
            return null;
        }
        Properties properties = new Properties();
        String[] value = new String[key.length];
        try {
            FileInputStream in = new FileInputStream(proxyCfgFile);
            try {
                properties.load(in);
            } finally {
                in.close();
            }

            for (int i = 0; i < key.length; i++) {
                value[i] = properties.getProperty(key[i], null);
            }
            return value;
        }catch(FileNotFoundException e){

        }catch(IOException e){

        }

        return null;
    }

    /**
     * Example: a file with proxy_host set and proxy_port=8000 yields ProxyAddress(host, 8000). A
     * missing key, a missing file or a non-numeric port yields null.
     */
    final ProxyAddress loadLastProxyAddress() {

        ProxyAddress ret = null;
        String [] proxyCfg = loadProperties("last_cache_hosts.cfg", new String[]{"proxy_host", "proxy_port"});
        if(proxyCfg != null) {
            if(proxyCfg[0] != null && proxyCfg[1] != null) {
                try{
                    ret = new ProxyAddress(proxyCfg[0], Integer.parseInt(proxyCfg[1]));
                }catch (Exception e) {
                    QTLog.e(TAG, "");
                }
            }
        }
        return ret;
    }

    /**
     * setAuthorized is the only caller, and it calls this after a successful proxy login, so the
     * cached address is the proxy that last authorized.
     */
    private void saveLastProxyAddress(String host, int port) {

        saveProperties("last_cache_hosts.cfg", new String[]{"proxy_host", "proxy_port"}, new String[]{host, String.valueOf(port)});
    }

    /**
     * Both branches read session.sigInfo, so this must run after a successful credential login.
     * With no candidates, it sends a signed verify to the directory server and arms message 102 as
     * a 5000 ms timeout, and the address list comes back through connectListener. Otherwise it
     * registers the proxy connection, tries the addresses in order, sends the login request and
     * arms message 100 as a 20000 ms timeout that handleProxyLoginResponse removes.
     */
    final void connectProxyAndLogin() {
        int port = 8000;
        String addr = null;
        if (proxyAddresses.size() == 0) {

            if(directConnection == null) {
                directConnection = new DirServerClient();
            }

        	directConnection.setCredentials(session.sigInfo._userSt_Key, session.sigInfo._userStSig, session.uin);
        	directConnection.connectToProxy("dirserver.example", 8000);
            // The callback is set before sendVerify so the directory server's reply has a
            // receiver.
            directConnection.setCallback(connectListener);
        	directConnection.sendVerify();
            // 102: 目录服务器连接超时
            handler.sendEmptyMessageDelayed(102, 5000);

        }
        else {
            QTLog.v(TAG, "connectProxyAndLogin" + (proxyConnection == null ? "new" : "cover"));
            // 100: 登录超时
            handler.removeMessages(100);
            if(proxyConnection == null) {
                proxyConnection = new ProxyServer();
                // With this listener set, a non-zero verify status makes onVerifyResult call back
                // into this method, which repeats the whole connect and login.
                proxyConnection.setVerifyListener(this);
            }
            ChannelHost.getInstance().setService("proxyserver_service", proxyConnection);

            ((ChannelManager) ChannelHost.getInstance().getService("channelmanager_service")).setProxyServer(proxyConnection);
            proxyConnection.setKeys(session.sigInfo._userSt_Key, session.sigInfo._userStSig, session.uin);
            if(proxyAddresses.size() != 0) {
                ProxyAddress proxy = proxyAddresses.get(0);
                port = proxy.port;
                addr = proxy.host;
            }
            else {
                addr = "203.0.113.10";
            }

            QTLog.v(TAG, "mNetAddress.size():%d", proxyAddresses.size());
            for (int i = 0; i < proxyAddresses.size(); i++) {
                ProxyAddress proxy = proxyAddresses.get(i);
                QTLog.v(TAG, "index:%d proxy: ip = %s, port= %d", i, proxy.host, proxy.port);

            }
            // Makes this Account receive the proxy's responses in handleResponse.
            proxyConnection.addListener(this);
            // The first candidate is tried first; on failure the others are tried in list order
            // until one connects. Example: with three addresses where only the third accepts,
            // connect is called three times.
            boolean connected = proxyConnection.connect(addr, port);
            if(!connected && proxyAddresses.size() > 1){
            	for(int i=1; i< proxyAddresses.size(); i++){
            		ProxyAddress proxy = proxyAddresses.get(i);
                    connected= proxyConnection.connect(proxy.host, proxy.port);
                    if(connected)
                    	break;
            	}
            }
            ProtocolProxy.SLoginReq.Builder loginRequest = ProtocolProxy.SLoginReq.newBuilder();
            // The request's uin field takes an int, so the long uin is cast.
            loginRequest.setUin((int) session.uin);
            // The machine code is a fixed 32-byte field. The device id's bytes are copied to the
            // front and the remaining bytes stay zero.
            byte[] machinecode = new byte[32];
			String pcid=UpdateConfig.deviceId;
			if(pcid!=null)
			System.arraycopy(pcid.getBytes(), 0, machinecode, 0, pcid.getBytes().length);
			ByteString macByteString=ByteString.copyFrom(machinecode);
			loginRequest.setMachinecode(macByteString);
			QTLog.i(TAG, "login machinecode="+macByteString+"  deviceid="+pcid);
            // 12544: 代理登录命令
            proxyConnection.send(loginRequest.build().toByteArray(), 12544, 1, this);
            // Removed by handleProxyLoginResponse, startDirectLogin and enterRoom.
            handler.sendEmptyMessageDelayed(100, 20000);
        }
    }

    /**
     * When the push SDK has no token yet, it posts an AccountJobRunnable one second later, at most
     * 5 times in a row, and then returns without sending. With a token, it sends the uin, the
     * token and device type 2 as command 12803, subcommand 22, which is the pair handleResponse
     * matches for the reply. It reads proxyConnection, so the connection must exist.
     */
    public void reportPushToken(){
        String xg_token = XGPushConfig.getToken(ChannelHost.getInstance().getContext());
        QTLog.v("XGPushHelper", "tyctest trying update token:" + xg_token);
        if(TextUtils.isEmpty(xg_token)){
            QTLog.v("XGPushHelper", "tyctest trying update token: mRetryNum" + tokenRetryCount);

            if(tokenRetryCount < 5){
                tokenRetryCount ++;
                handler.postDelayed(new AccountJobRunnable(this), 1000);
            }
            return;
        }

        QTLog.v(TAG, "update token:" + xg_token);
        // Resetting the counter gives a later empty token a fresh set of 5 attempts.
        tokenRetryCount = 0;

        pushsvrpb.ReportUserDeviceInfoReq.Builder builder = pushsvrpb.ReportUserDeviceInfoReq.newBuilder();
        builder.setUserId(proxyConnection.getUin());
        builder.setDevToken(xg_token);
        builder.setDevType(2);
        builder.build();

        byte[] body = builder.build().toByteArray();
        QTLog.v("XGPushHelper", "tyctest sendtoken to svr uin=" + proxyConnection.getUin() + " token=" + xg_token);
        proxyConnection.send(body, 12803, 22, this);

    }

    /**
     * Status 0 starts AccountConnectRunnable on a new thread and then notifies the listener.
     * Status -1000 reports a failed login and shows the timeout message when a context is set. If
     * the login helper also remembers a previous account, it notifies the listener, falls back to
     * startDirectLogin and returns early, so the listener hears only once. Any other status, or
     * -1000 with no remembered account, only notifies the listener.
     */
    @Override
    public void onLoginResult(String username, int status, String status_desc, String extra) {
        if (status == 0) {
            Thread connectThread = new Thread(new AccountConnectRunnable(this));
            connectThread.start();
        } else if(-1000 == status) {
            ReportApi report = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
            if (report != null) {
                report.trackEventWithFlag("LoginResult", false);
            }
            String msg = "登陆超时，请检查网络是否通畅！";
            if (context != null) {
                MessageUtil.showMessage(context, msg, true);
            }
            WloginLastLoginInfo info = session.getWtloginHelper().GetLastLoginInfo();
            if(info != null && info.mAccount != null) {
                if (listener != null)
                    listener.onLoginFinished(username, status, status_desc, extra);

                startDirectLogin();
                return;
            }
        }

        if (listener != null)
            listener.onLoginFinished(username, status, status_desc, extra);
    }

    public void setListener(AutoLoginCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleResponse(ProxyPacket packet) {
        boolean handled = false;
        switch (packet.command) {
            case 12803:{
                if (packet.subCommand == 22) {
                    QTLog.i("XGPushHelper", "tyctest token from svr response");
                    int resultcode = -1;
                    long uin = 0;
                    String devToken = "";
                    int devType = -1;
                    try {
                        // If parsing fails, the defaults -1, 0, "" and -1 are logged instead, and
                        // the packet still counts as handled.
                        pushsvrpb.ReportUserDeviceInfoRsp resp = pushsvrpb.ReportUserDeviceInfoRsp.parseFrom(packet.payload);
                        resultcode = resp.getResult();
                        uin = resp.getUserId();
                        devToken = resp.getDevToken();
                        devType = resp.getDevType();
                    } catch (IOException e) {
                        QTLog.i("XGPushHelper", "tyctest token to svr exception");
                        e.printStackTrace();
                    }
                    QTLog.v("XGPushHelper", "tyctest result=" + resultcode + " uin=" + uin + " token=" + devToken
                            + " devtype=" + devType);
                    QTLog.i(TAG, "Update token result:" + resultcode);
                    handled = true;
                }
                break;
            }
            case 12544:{

                QTLog.i("XGPushHelper", "tyctest CMD_PROXY_LOGIN_VALUE");
                handled = handleProxyLoginResponse(packet);
                break;
            }
            case 12545:
                handled = handleStatusPush(packet);
                break;
            case 12546:
                switch (packet.subCommand) {
                    default:
                        handled = true;
                }
                break;
        }

        return handled;
    }

    /**
     * Used after a login timeout when a previous account is remembered. It prepares the proxy
     * connection from the stored keys and registers the per-session services without connecting or
     * sending a login request. The new AccountInfo holds only the uin, and the listener gets step
     * result (0, 1). setAuthorized(false) leaves the session state unchanged. Always returns
     * false.
     */
    public boolean startDirectLogin() {
        handler.removeMessages(100);
        if (proxyConnection == null) {
            proxyConnection = new ProxyServer();
            proxyConnection.setVerifyListener(this);
        }
        ChannelHost.getInstance().setService("proxyserver_service", proxyConnection);
        ((ChannelManager) ChannelHost.getInstance().getService("channelmanager_service")).setProxyServer(proxyConnection);

        proxyConnection.setKeys(session.sigInfo._userSt_Key, session.sigInfo._userStSig, session.uin);

        proxyConnection.addListener(this);
        userInfo = new AccountInfo();
        userInfo.setUin(session.uin);
        setAuthorized(false);
        if (listener != null) {
            listener.onStepResult(0, 1, "");
        }

        return false;
    }

    /**
     * Only subcommand 1 is handled; any other subcommand returns false. The state is captured
     * before setAuthorized can change it, so listeners are told of the result only on a first
     * login from INITIALIZED or NONE. A successful reconnect of an authorized or in-room session
     * does not notify them.
     */
    public boolean handleProxyLoginResponse(ProxyPacket packet) {
        handler.removeMessages(100);
        QTLog.v("TAG", "onReceviceProxyLogin" + packet.subCommand);
        if (packet.subCommand == 1) {
            // A fresh AccountInfo replaces the old one even when the login fails, and then holds
            // only the uin.
            userInfo = new AccountInfo();
            userInfo.setUin(session.uin);
            try {
                SessionState current = sessionState;
                ProtocolProxy.SLoginRsp resp = ProtocolProxy.SLoginRsp.parseFrom(packet.payload);
                int result = resp.getResult();
                String desc = resp.getErrMsg();

                if (result == 0) {
                    ReportApi report = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
                    if (report != null) {
                        report.trackEventWithFlag("LoginResult", true);
                        report.trackTimedEvent("LoginElapse",false);
                    }
                    userInfo.setNickname(resp.getNickname());
                    userInfo.setScore(resp.getScore());
                    // Sex codes 0 to 2 map to a Gender; any other value becomes unknown.
                    userInfo.setGender(Gender.valueOf(resp.getSex()));
                    userInfo.setHeadLogo(resp.getHeadlogo().toString());
                    userInfo.setHeadTimestamp((long) resp.getHeadtimestamp());
                    setAuthorized(true);

                } else {
                    ReportApi report = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
                    if (report != null) {
                        report.trackEventWithFlag("LoginResult", false);
                    }
                }

                if (current == SessionState.SESSION_STATE_INITIALIZED || current == SessionState.SESSION_STATE_NONE) {
                    // Iterating over a copy keeps a callback that adds or removes listeners from
                    // disturbing the loop.
                    List<LoginProxyCallback> modifyListeners = new ArrayList<LoginProxyCallback>();
                    modifyListeners.addAll(listeners);
                    for (LoginProxyCallback listener : modifyListeners) {
                        listener.onProxyResult(result, 0, desc);
                    }

                    if (listener != null)
                        listener.onStepResult(result, 0, desc);
                }
                if (result == 0)
                    ((ChannelManager) ChannelHost.getInstance().getService("channelmanager_service")).onStateChanged(4);
                return true;
            }
            catch (InvalidProtocolBufferException e) {
                QTLog.e(TAG, "login pb parse fail");
            }
            return true;
        }
        return false;
    }

    /**
     * Subcommand 4 clears errorCode; any other status subcommand is left unconsumed.
     */
    public boolean handleStatusPush(ProxyPacket packet) {
        boolean handled = false;
        switch (packet.subCommand) {
            case 4:
                errorCode = 0;
                handled = true;
                break;
        }
        return handled;
    }

    /**
     * Returns false while AUTHORIZED. In any other state it returns true when there is no proxy
     * connection or when the connection reports a proxy IP, and false when it reports none.
     */
    public boolean needsReconnect() {
        boolean ret = false;
        
        if(sessionState == Account.SessionState.SESSION_STATE_AUTHORIZED){
            
        }
        else if(proxyConnection == null) {
            ret = true;
        }
        else if(proxyConnection.getProxyIp() != null) {
            ret = true;
        }
        return ret;
    }

    /**
     * With true, moves INITIALIZED or NONE to AUTHORIZED and caches the proxy address; if the
     * state is already AUTHORIZED or INROOM, it returns at once. With false, the state is left
     * alone. Either way it then registers a new profile service, creates each room, anchor, gift
     * and visit-history service whose lookup returns none, registers push for the uin and reports
     * the token. proxyConnection must be non-null.
     */
    public void setAuthorized(boolean authorized) {
        if (authorized) {
            if (sessionState == SessionState.SESSION_STATE_AUTHORIZED)
                return;
            if (sessionState == SessionState.SESSION_STATE_INROOM)
                return;
            sessionState = SessionState.SESSION_STATE_AUTHORIZED;
            saveLastProxyAddress(proxyConnection.getProxyIp(), proxyConnection.getProxyPort());
        }
        // Each call replaces the profile with a new one; resetSession is where the profile is
        // released.
        SimpleUserProfile profile = new SimpleUserProfile(proxyConnection);
        ChannelHost.getInstance().setService("user_service", profile);
        RoomModuleManager roomlist = (RoomModuleManager) AppStateService.getInstance().getService("roomlist_service");
        if (roomlist == null) {
            roomlist = new RoomModuleManager(proxyConnection);
            ChannelHost.getInstance().setService("roomlist_service", roomlist);
        }
        RoomActionHolder roomAction = (RoomActionHolder) AppStateService.getInstance().getService("roomaction_service");
        if (roomAction == null) {
            roomAction = new RoomActionHolder(proxyConnection);
            ChannelHost.getInstance().setService("roomaction_service", roomAction);
        }

        AnchorManager anchorMgr = (AnchorManager) AppStateService.getInstance().getService("anchor_service");
        if(anchorMgr == null) {
            anchorMgr = new AnchorManager(proxyConnection);
            ChannelHost.getInstance().setService("anchor_service", anchorMgr);
        }
        GiftService giftService = (GiftService) AppStateService.getInstance().getService("gift_service");
        if(giftService == null) {
            giftService = new GiftService(proxyConnection);
            ChannelHost.getInstance().setService("gift_service", giftService);
        }
        VisitListDb visitHistory = (VisitListDb) ChannelHost.getInstance().getService("visit_list");
        if(visitHistory == null) {
            visitHistory = new VisitListDb(10, ChannelHost.getInstance().getContext());
            visitHistory.loadFromDb();
            ChannelHost.getInstance().setService("visit_list", visitHistory);
        }

        PushManager.registerPush(String.valueOf(proxyConnection.getUin()));
        reportPushToken();
    }

    /**
     * The profile service is released in every state. The login data and the module services are
     * cleared only when the state was not INITIALIZED, so a second call does no further teardown.
     * The visit history is unregistered without being released.
     */
    public void resetSession() {
        SimpleUserProfile profile = (SimpleUserProfile) ChannelHost.getInstance().getService("user_service");
        if (profile != null) {
            profile.release();
            ChannelHost.getInstance().setService("user_service", null);
        }
        if (sessionState != SessionState.SESSION_STATE_INITIALIZED) {
            sessionState = SessionState.SESSION_STATE_INITIALIZED;
            session.clearLoginData();
            RoomModuleManager roomlist = (RoomModuleManager) ChannelHost.getInstance().getService("roomlist_service");
            roomlist.release();
            ChannelHost.getInstance().setService("roomlist_service", null);

            RoomActionHolder roomAction = (RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service");
            roomAction.release();
            ChannelHost.getInstance().setService("roomaction_service", null);

            AnchorManager anchorMgr = (AnchorManager) AppStateService.getInstance().getService("anchor_service");
            anchorMgr.release();
            ChannelHost.getInstance().setService("anchor_service", null);

            GiftService giftService = (GiftService) AppStateService.getInstance().getService("gift_service");
            giftService.release();
            ChannelHost.getInstance().setService("gift_service", null);

            VisitListDb visitHistory = (VisitListDb) AppStateService.getInstance().getService("visit_list");
            if(visitHistory != null) {
                ChannelHost.getInstance().setService("visit_list", null);
            }
        }
    }

    /**
     * Cancels the login timeout and fails only when no proxy connection exists. It moves to INROOM
     * and releases the previous room and video services if they exist; the video service stays
     * registered until leaveRoom. It then registers a new RoomInfo.
     */
    public boolean enterRoom(int anchorUin, int roomNumber) {
        handler.removeMessages(100);
        if (proxyConnection == null) {
            return false;
        }
        // 销毁上一个房间的数据，如果存在话
        if (!sessionState.equals(SessionState.SESSION_STATE_INROOM)) {
            sessionState = SessionState.SESSION_STATE_INROOM;
        }
        RoomInfo oldRoom = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        if (oldRoom != null) {
            oldRoom.release();
        }
        VideoStateManager oldVideoStateMgr = (VideoStateManager)ChannelHost.getInstance().getService("video_service");
        if(oldVideoStateMgr != null) {
            oldVideoStateMgr.release();

        }
        // 创建新的房间数据
        // 创建用户在房间内需要的组件
        RoomInfo currentRoom = new RoomInfo(proxyConnection, anchorUin, roomNumber);
        // Masking with 0xFFFFFFFFL reads the int as unsigned, so -1 becomes 4294967295.
        currentRoom.roomInfo.roomId = anchorUin & 0xFFFFFFFFL;
        currentRoom.anchorInfo.roomId = roomNumber & 0xFFFFFFFFL;
        ChannelHost.getInstance().setService("room_service", currentRoom);
        return true;
    }

    /**
     * Releases and unregisters the room and video services, then sets AUTHORIZED whatever the
     * previous state was.
     */
    public void leaveRoom() {
        RoomInfo room = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        if (room != null) {
            room.release();
            ChannelHost.getInstance().setService("room_service", null);
        }
        VideoStateManager videoState= (VideoStateManager) ChannelHost.getInstance().getService("video_service");
        if (videoState != null) {
            videoState.release();
            ChannelHost.getInstance().setService("video_service", null);
        }
        sessionState = SessionState.SESSION_STATE_AUTHORIZED;

    }

    @Override
    public void onVerifyResult(int status) {
        if (status != 0) {
            connectProxyAndLogin();
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Maps a name or profile-setting result code to user-facing text. 0 gives an empty string, and
     * 5, 9 and 10 share the network-error text. Any unlisted code falls back to the same text as
     * 2.
     */
    public String getErrorMessage(int errcode) {
        if (errcode == 0) {
            // 设置成功
            return "";
        } else if (errcode == 2) {
            // 设置失败
            return "设置失败，请稍后重试";
        } else if (errcode == 3) {
            //已经存在
            return "该QT名已经存在，请更换后重试";
        } else if (errcode == 5) {
            return "网络连接异常，请稍后重试";
        } else if (errcode == 6) {
            //太短
            return "QT名过短，请更换后重试";
        } else if (errcode == 7) {
            //太长
            return "QT名过长，请更换后重试";
        } else if (errcode == 8) {
            // 禁用字
            return "该QT名禁止使用，请更换后重试";
        } else if (errcode == 9) {
            return "网络连接异常，请稍后重试";
        } else if (errcode == 10) {
            return "网络连接异常，请稍后重试";
        } else if (errcode == 11) {
            // 不允许数字开头
            return "QT名不允许以数字开头，请更换后重试";
        } else if (errcode == 12) {
            //前缀
            return "QT名不允许以QT开头，请更换后重试";
        } else if (errcode == 13) {
            //保留字
            return "QT名是保留的，请更换后重试";
        } else if (errcode == 14) {
            //修改次数过多
            return "QT名今天修改次数过多，请明天重试";
        } else if (errcode == 15) {
            //敏感词
            return "QT名中有敏感词语，请更换后重试";
        } else if (errcode == 16) {
            //特殊字符
            return "QT名中有特殊字符，请更换后重试";
        } else if (errcode == 30) {
            //签名过长
            return "签名太长";
        } else
            return "设置失败，请稍后重试";
    }
}
