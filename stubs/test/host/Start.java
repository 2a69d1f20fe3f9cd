package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.google.protobuf.ByteString;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.common.download.impl.LocalDownloadService;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.room.Session;
import com.tencent.qt.base.roomaction.RoomActionProfile;
import com.tencent.qt.qtx.app.QTApp;

import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.request.d;

import org.robolectric.util.ReflectionHelpers;

import stubs.server.Servers;

/**
 * The host's part, not the app's: it plays Android's role for the start of the app under
 * Robolectric. Robolectric creates the manifest's application (QTApp); this starts the launcher as
 * the home screen would, keeps the task's activity stack (starting what the app starts, clearing
 * down to a CLEAR_TOP or singleTask target, delivering results, destroying what finishes with its
 * dialogs), runs the services the app starts, shows its notifications, and runs the steps of a
 * plain text file, one a line (the stand-in servers, stubs.server.Servers, run in-process
 * meanwhile, their clock passing with `wait`):
 *   type ID TEXT | tap ID-or-TEXT | back | wait MS | screen | png FILE | restart | push TEXT
 *   | network wifi|mobile|none | elsewhere UIN PASSWORD [ROOM [TEXT]] | open CLASS
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dsteps=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    final List<Integer> requestCodes = new ArrayList<>();
    final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    int startIds;

    @Test
    public void run() throws Exception {
        Servers servers = new Servers().start(); // the app's servers (stubs.server), before the app dials them
        launch();
        String steps = System.getProperty("steps");
        for (String line : steps == null ? Collections.<String>emptyList() : Files.readAllLines(Paths.get(steps))) {
            String[] w = line.trim().split(" ", 3);
            switch (w[0]) {
                case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
                case "tap": tap(line.trim().substring(4)); break;
                case "back": back(); break;
                case "wait": waitMs(Long.parseLong(w[1])); break;
                case "screen": System.out.println(screen()); break;
                case "png": png(w[1]); break;
                case "restart": restart(); break;
                case "push": push(line.trim().substring(5)); break;
                case "network": network(w[1]); break;
                case "open": open(w[1]); break;
                case "elsewhere":
                    String[] e = line.trim().split(" ", 5);
                    elsewhere(e[1], e[2], e.length > 3 ? e[3] : null, e.length > 4 ? e[4] : null);
                    break;
                default: break;
            }
        }
        System.out.println(screen());
        servers.stop();
    }

    /** Starts the launcher on a phone's screen (480 x 800, as roots() measures it) with its external storage mounted, and lets the splash run its course. */
    public void launch() {
        RuntimeEnvironment.setQualifiers("w480dp-h800dp");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the app's download service, created as Android does when the app binds it (ServiceDownloader)
        LocalDownloadService downloads = Robolectric.buildService(LocalDownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LocalDownloadService.class), downloads.onBind(new Intent()));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.tencent.qt.qtx.activity.LauncherActivity");
        start(intent, -1);
        waitMs(3000);
    }

    /** The process ends (its screens and its link go, without a logout) and the user opens the app again. */
    public void restart() {
        while (!stack.isEmpty()) {
            stack.get(stack.size() - 1).get().finish();
            finish(stack.size() - 1);
        }
        ProxyServer proxy = (ProxyServer) ChannelHost.getInstance().getService("proxyserver_service");
        if (proxy != null) {
            proxy.reset();
        }
        for (ServiceController<? extends Service> service : services.values()) { // the process's services end with it, and their receivers
            service.destroy();
        }
        services.clear();
        ReflectionHelpers.setStaticField(ChannelHost.class, "instance", null);
        QTApp.getInstance().onCreate();
        launch();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public void type(String id, String text) {
        ((TextView) find(id)).setText(text);
        settle();
    }

    public void tap(String target) {
        for (StatusBarNotification shown : notifications().getActiveNotifications()) {
            if (target.equals(String.valueOf(shown.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                try { // as a tap in the notification shade: its content intent, and an auto-cancel one goes
                    shown.getNotification().contentIntent.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
                if ((shown.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    notifications().cancel(shown.getTag(), shown.getId());
                }
                settle();
                return;
            }
        }
        View view = find(target);
        View row = view;
        while (!view.hasOnClickListeners() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (!view.hasOnClickListeners() && row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        }
        else {
            view.performClick();
        }
        settle();
    }

    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        }
        else {
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** Lets time pass on the main looper, giving the app's own threads a moment each 100 ms. */
    public void waitMs(long ms) {
        for (long t = 0; t < ms; t += 100) {
            long start = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
            settle();
            Servers.pass(Math.max(0, 100 - (System.currentTimeMillis() - start))); // the servers' 100 ms too
        }
    }

    /** Lets the app run until done holds, for at most about 10 s. */
    void until(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            settle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity top = top();
            ShadowActivity.IntentForResult next = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
            // Every start is also queued on the application; starts from elsewhere are only there.
            Intent app = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Intent service = app == null && next == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() : null;
            if (next != null) {
                start(next.intent, next.requestCode);
            }
            else if (app != null) {
                start(app, -1);
            }
            else if (service != null) {
                startService(service);
            }
            else if (finishing() >= 0) {
                finish(finishing());
            }
            else {
                return;
            }
        }
    }

    void start(Intent intent, int requestCode) {
        if (intent.getComponent() == null) { // another app's (a web page, the installer): Android hands it on
            System.out.println("opened: " + intent);
            return;
        }
        String name = intent.getComponent().getClassName();
        boolean singleTask;
        try {
            singleTask = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).get().getClass().getName().equals(name)
                    && (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                while (stack.size() > i + 1) {
                    stack.get(stack.size() - 1).get().finish();
                    finish(stack.size() - 1);
                }
                // A standard activity under CLEAR_TOP is made anew; singleTask or SINGLE_TOP gets the intent.
                if (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    stack.get(i).newIntent(intent);
                    return;
                }
                stack.get(i).get().finish();
                finish(i);
                break;
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            requestCodes.add(requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs a started service as Android does: created at its first start, then onStartCommand for each start. */
    void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        if (!services.containsKey(name)) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name);
                services.put(name, Robolectric.buildService(cls, intent).create());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        services.get(name).withIntent(intent).startCommand(0, ++startIds);
    }

    int finishing() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                return i;
            }
        }
        return -1;
    }

    /** Destroys a finished activity; when it was on top, the one below gets its result and resumes. */
    void finish(int index) {
        boolean top = index == stack.size() - 1;
        ActivityController<? extends Activity> done = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        if (top) {
            done.pause().stop();
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && owner(popup.getContentView().getContext()) == done.get()) { // its windows go with it
            popup.dismiss();
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (owner(dialog.getContext()) == done.get() && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        done.destroy();
        if (top && !stack.isEmpty()) {
            ActivityController<? extends Activity> caller = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                shadowOf(caller.get()).receiveResult(done.get().getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            }
            caller.restart().resume();
        }
    }

    /** The activity a window's context belongs to. */
    static Context owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** The host starts a registered activity by its class name (relative to com.tencent.qt.qtx.activity, or in full) on top, as am start -n does. */
    public void open(String name) {
        start(new Intent().setClassName(RuntimeEnvironment.getApplication(), name.startsWith("com.") ? name : "com.tencent.qt.qtx.activity." + name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
        settle();
    }

    /** The views a user sees: an open drop-down, else an open dialog, else the top activity. */
    List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        for (View root : roots) { // the activity's window keeps a phone's size; a drop-down or dialog takes what it needs
            int height = top() != null && root == top().getWindow().getDecorView() ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, height));
            root.layout(0, 0, 480, root.getMeasuredHeight());
        }
        return roots;
    }

    public View find(String target) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(target, "id", "com.tencent.qt.qtx");
        for (View root : roots()) {
            View view = find(root, id, target);
            if (view != null) {
                return view;
            }
        }
        throw new IllegalArgumentException("no view " + target + " on " + screen());
    }

    static View find(View view, int id, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((id != 0 && view.getId() == id) || (view instanceof TextView && text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    int toastsSeen;

    /** The top activity's name, then each shown view that has an id or a text, and a new toast. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + (top() == null ? "(no activity)" : top().getClass().getName()) + "\n");
        for (View root : roots()) {
            describe(root, "", out);
        }
        for (StatusBarNotification shown : notifications().getActiveNotifications()) {
            Notification notification = shown.getNotification();
            out.append("notification: ").append(notification.tickerText).append(" | ").append(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(": ").append(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
        if (id != null || (text != null && text.length() > 0)) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id == null ? "" : " #" + id)
                    .append(text == null || text.length() == 0 ? "" : " \"" + text + "\"")
                    .append(hint == null ? "" : " (" + hint + ")").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The push service delivers an anchor-online message with text, as the push SDK's broadcast. */
    public void push(String text) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(XGPushBaseReceiver.ACTION).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_TEXT).putExtra(XGPushBaseReceiver.EXTRA_CONTENT, text)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM, "{\"message_type\":\"1\"}"));
        settle();
    }

    /** The phone's connection becomes wifi, mobile or none, and the change is broadcast. */
    public void network(String type) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo("none".equals(type) ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                "wifi".equals(type) ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
    }

    /**
     * Another phone: signs in as uin through the sign-in stand-in and logs in on the app's proxy; given a room number, it
     * enters that room, and given a text, says it there. Returns its proxy link.
     */
    public ProxyServer elsewhere(String uin, String password, String room, String text) throws Exception {
        final WUserSigInfo sig = new WUserSigInfo();
        WtloginHelper helper = new WtloginHelper(null);
        helper.SetListener(new d());
        helper.GetStWithPasswd(uin, 16780033L, password, sig, 0);
        until(() -> sig._userStSig != null);
        ProxyServer app = (ProxyServer) ChannelHost.getInstance().getService("proxyserver_service");
        ProxyServer proxy = new ProxyServer();
        proxy.setKeys(sig._userSt_Key, sig._userStSig, Long.parseLong(uin));
        final ProxyPacket[] replies = new ProxyPacket[2]; // the login's, the join's
        proxy.addListener(packet -> {
            int reply = packet.command == 0x3100 ? 0 : packet.command == 0x3101 && packet.subCommand == 3 ? 1 : -1;
            if (reply >= 0) {
                replies[reply] = packet;
            }
            return reply >= 0;
        });
        proxy.connect(app.getProxyIp(), app.getProxyPort());
        proxy.send(ProtocolProxy.SLoginReq.newBuilder().setUin(Integer.parseInt(uin)).setMachinecode(ByteString.copyFrom(new byte[32]))
                .build().toByteArray(), 0x3100, 1, null);
        until(() -> replies[0] != null);
        if (room != null) {
            new RoomActionProfile(proxy).joinMainRoom(Long.parseLong(room), true);
            until(() -> replies[1] != null);
            if (text != null) {
                ProtocolProxy.SJoinRsp joined = ProtocolProxy.SJoinRsp.parseFrom(replies[1].payload);
                RoomInfo info = new RoomInfo(proxy, joined.getRoomId(), joined.getDstRoomId());
                info.session = new Session();
                info.session.setUin(Long.parseLong(uin));
                info.getClientInfo().verify(text);
            }
        }
        settle();
        return proxy;
    }

    public void png(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        roots();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
