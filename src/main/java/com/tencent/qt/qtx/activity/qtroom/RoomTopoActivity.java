/*
 * Screen that lists the rooms under the current room and lets the user move into one. onCreate
 * gates entry on a static flag, builds the TopoAdapter, registers with the room list service and
 * requests the room list. Results come back through two value listeners for RoomTopoInfo and
 * RoomOnlineInfo, and online counts are posted to TopoHandler as message 102. A tap resolves the
 * user's type, may refuse guests or ask for a password, and then joins the sub-room with this
 * activity as the join callback. On success it sets RESULT_OK and finishes.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.extra.GiftListener;
import com.tencent.qt.base.extra.RoomListProfile;
import com.tencent.qt.base.extra.RoomListService;
import com.tencent.qt.base.extra.RoomModuleManager;
import com.tencent.qt.base.extra.RoomNode;
import com.tencent.qt.base.extra.RoomOnlineInfo;
import com.tencent.qt.base.extra.RoomTopoInfo;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.roomaction.RoomActionCallback;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.activity.LauncherActivity;
import com.tencent.qt.qtx.ui.component.LoadingDialog;
import com.tencent.qt.qtx.ui.util.MessageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomTopoActivity extends Activity implements
        AdapterView.OnItemClickListener,GiftListener, RoomActionCallback {
    RoomNode roomInfo;
    long currentRoomId;
    ListView listView;
    TopoAdapter topoAdapter;
    List<RoomNode> roomList;
    /**
     * Largest number of rooms sent in one batchQueryOnlineCount call. Because it is public static,
     * changing it affects every instance.
     */
    public static int pageSize = 100;
    private long lastRoomId;
    long cursorId;
    private int cursorFlag;
    int roomType;
    /**
     * Set for room types 1 and 8; it also switches the screen title to the menuQHXW string.
     */
    boolean specialRoom = false;
    Handler handler;
    protected ProgressDialog joinDialog = null;

    private ValueListener<RoomTopoInfo> roomListListener = new RoomEnterCallback(this);

    /**
     * User type reported for the current room by applyTopoUpdate. It stays -1 until such an update
     * arrives, and resolveUserType uses it only when it is 8 or more.
     */
    int selfRole = -1;
    private ValueListener<RoomOnlineInfo> topoListener = new RoomInfoCallback(this);

    /**
     * Static and volatile so that code elsewhere can open or close entry before this activity
     * starts, and the write is seen across threads.
     */
    private static volatile boolean enterAllowed = false;

    public static void setEnterAllowed(boolean value) {
        enterAllowed = value;
    }

    public static boolean isEnterAllowed() {
        return enterAllowed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When entry is not allowed, the activity opens LauncherActivity and finishes before
        // inflating any layout.
        if (!isEnterAllowed()) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
            return;
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_room_topo);

        // 类别按钮
        ImageView iv_category = (ImageView) findViewById(R.id.iv_category);
        iv_category.setOnClickListener(new ResultCancelClickListener(this));

        TextView tv_title = (TextView) findViewById(R.id.tv_title);

        RoomModuleManager roomListModule = ((RoomModuleManager) ChannelHost
                .getInstance().getService("roomlist_service"));

        if (roomListModule != null) {
            roomListModule.getRoomListService().addListener(this);
        }

        roomList = new ArrayList<RoomNode>();
        listView = (ListView) findViewById(R.id.list_room_topo);
        topoAdapter = new TopoAdapter(this);
        listView.setAdapter(topoAdapter);
        listView.setOnItemClickListener(this);
        topoAdapter.setRoomActionListener(this);
        RoomInfo info = (RoomInfo) ChannelHost.getInstance().getService(
                "room_service");
        // Without the room service, roomInfo stays null and the room list is never requested.
        if (info != null) {
            roomInfo = info.roomInfo;
            roomType = info.roomType;
            if (info.roomType == 1 || info.roomType == 8) {
                specialRoom = true;
            }
            if (specialRoom && tv_title != null) {
                tv_title.setText(getResources().getString(R.string.menuQHXW));
            }
            currentRoomId = info.anchorInfo.roomId;
            topoAdapter.setSelectedId(currentRoomId);
            subscribeRoomList(false);
        }

        handler = new TopoHandler(this);
        
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Registers the RoomTopoInfo listener before sending the request, so an immediate reply still
     * finds it, and unregisters it at once if the request is refused. With append true the request
     * continues from cursorId and cursorFlag; otherwise it starts from lastRoomId with zero cursor
     * values.
     */
    void subscribeRoomList(boolean append) {
        RoomModuleManager roomListModule = ((RoomModuleManager) ChannelHost
                .getInstance().getService("roomlist_service"));
        if (roomListModule == null) {
            return;
        }
        NotificationCenter.getInstance().register(RoomTopoInfo.class,
                roomListListener);
        boolean result;
        if (append) {
            result = roomListModule.getRoomManager().updateRoomWithFlag(
                    roomInfo.roomId, 0, cursorId, cursorFlag);
        } else {
            result = roomListModule.getRoomManager().updateRoomWithFlag(
                    roomInfo.roomId, lastRoomId, 0, 0);
        }

        if (!result) {
            NotificationCenter.getInstance().unregister(
                    RoomTopoInfo.class, roomListListener);
        }
    }

    /**
     * Splits members into pages of pageSize and sends one batchQueryOnlineCount per page. With 250
     * members and pageSize 100, loop is 2 and tail is 50, giving batches 0-99, 100-199 and
     * 200-249. Each page is copied into a new ArrayList because subList is only a view of members.
     * Nothing is sent for a null list or when either service is missing.
     */
    void sendMembersInBatches(List<RoomNode> members) {
        RoomModuleManager roomListModule = (RoomModuleManager) ChannelHost
                .getInstance().getService("roomlist_service");
        if (roomListModule == null || members == null) {
            return;
        }

        RoomListService roomListService = roomListModule.getRoomListService();
        if (roomListService == null) {
            return;
        }

        int size = members.size();
        int loop = size / pageSize;
        int tail = size % pageSize;

        // one batch per full page
        for (int ii = 0; ii < loop; ++ii) {
            List<RoomNode> smsg = new ArrayList<RoomNode>(members.subList(
                    ii * pageSize, (ii + 1) * pageSize));
            roomListService.batchQueryOnlineCount(smsg);
        }

        // remaining members that do not fill a page
        if (tail > 0) {
            List<RoomNode> smsg = new ArrayList<RoomNode>(members.subList(loop
                    * pageSize, size));
            roomListService.batchQueryOnlineCount(smsg);
        }
    }

    void updateRoomList(List<RoomNode> nodeList) {
        topoAdapter.addNodes(nodeList);
    }

    /**
     * Same register-then-request pattern as subscribeRoomList, but for RoomOnlineInfo, with the
     * request made through deleteRoom on the current room id. A false return unregisters
     * topoListener.
     */
    final void subscribeTopo() {
        RoomModuleManager roomListModule = (RoomModuleManager) ChannelHost
                .getInstance().getService("roomlist_service");
        NotificationCenter.getInstance().register(RoomOnlineInfo.class,
                topoListener);

        if (!roomListModule.getRoomManager().deleteRoom(
                roomInfo.roomId)) {
            NotificationCenter.getInstance().unregister(
                    RoomOnlineInfo.class, topoListener);
        }
    }

    /**
     * The entry keyed by the current room's id sets selfRole. Every other key updates the index of
     * the matching adapter node, and keys with no node are ignored.
     */
    void applyTopoUpdate(RoomOnlineInfo info) {
        for (Map.Entry<Long, Integer> e : info.onlineCounts.entrySet()) {
            if (e.getKey() == roomInfo.roomId) {
                selfRole = e.getValue();
            } else {
                RoomNode node = topoAdapter.getNodeById(e.getKey());
                if (node != null) {
                    node.index = e.getValue();
                }
            }
        }
    }

    /**
     * Chooses the user type in this order: the node's own index when it is not -1; otherwise
     * selfRole if it is 8 or more; otherwise, for priority 2 or more, the index of the top-level
     * node found by timestamp. Example: index -1, selfRole 3, priority 2 and a top node with index
     * 1 gives 1. Without a top node the result stays -1.
     */
    private int resolveUserType(RoomNode item) {
        int userType = -1;

        if (item.index != -1) {
            userType = item.index;
        } else if (selfRole >= 8)
        {
            userType = selfRole;
        } else if (item.priority >= 2) {
            RoomNode topNode = topoAdapter.getTopLevelNodeById(item.timestamp);
            if (topNode != null && topNode.index != -1) {
                userType = topNode.index;
            }
        }
        return userType;
    }

    private void showPasswordDialog(RoomNode item) {
        View editView = View.inflate(this, R.layout.dialog_ask_password, null);
        MessageUtil.showDialog(this, new PasswordDialogListener(item, editView),
                "进房密码", "确认", null, "取消", editView);
    }

    /**
     * Does nothing without the room action service. The timed loading dialog is kept in joinDialog
     * so onRoomError or onRoomMode can cancel it. The password flag passed to joinSubRoom is true
     * exactly when item.tag is non-empty.
     */
    private void joinRoom(RoomNode item) {
        RoomActionHolder service = (RoomActionHolder) ChannelHost.getInstance()
                .getService("roomaction_service");

        if (service == null) {
            return;
        }
        
        joinDialog = LoadingDialog.showTimed(this, "正在进房", 10.0F);

        // The callback must be set before joinSubRoom, so that onRoomError and onRoomMode reach
        // this activity.
        service.getProfile().setCallback(RoomTopoActivity.this);
        service.getProfile().joinSubRoom(item.roomId, roomInfo.roomId, !TextUtils.isEmpty(item.tag),
                item.tag);
    }

    /**
     * Taps on the current room are ignored. A type above 2 skips all checks. Otherwise a room with
     * flag bit 2 set refuses type 0 with a dialog, and item.expanded decides whether to ask for a
     * password. Example: type 0 on a room with flags 3 is refused, while type 1 there with
     * expanded true gets the password dialog.
     */
    final void gotoRoom(RoomNode item) {
        QTLog.v("RoomTopoActivity", "gotoRoom %d", item.roomId);
        if (currentRoomId == item.roomId) {
            // already in this room
            return;
        }

        QTLog.i("RoomTopoActivity", "userType: %d", item.index);

        boolean hasPassword = false;
        int userType = resolveUserType(item);
        if (userType > 2) {
            // higher roles skip the guest and password checks
        } else {
            if ((item.getFlags() & 2) == 2) {
                if ((userType == 0)) {
                    // 不让进呀！
                    MessageUtil.showDialog(RoomTopoActivity.this, "进房",
                            "很抱歉，该房间禁止游客进入！");
                    return;
                }
            }
            hasPassword = item.expanded;
        }

        // Clears any password left from an earlier attempt, so a join without a prompt, or with an
        // empty entry, carries none.
        item.tag = "";

        if (hasPassword) {
            showPasswordDialog(item);
        } else {
            joinRoom(item);
        }
    }

    /**
     * Unregisters both notification listeners, clears this activity as the join callback and
     * removes it from the room list service before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        NotificationCenter.getInstance().unregister(RoomTopoInfo.class,
                roomListListener);
        NotificationCenter.getInstance().unregister(RoomOnlineInfo.class,
                topoListener);
        RoomActionHolder holder = (RoomActionHolder) ChannelHost
                .getInstance().getService("roomaction_service");
        if (holder != null) {
            holder.getProfile().clearCallback(this);
        }
        RoomModuleManager roomListModule = (RoomModuleManager) ChannelHost
                .getInstance().getService("roomlist_service");
        if (roomListModule != null) {
            ((ListenerDispatcher) roomListModule.getRoomListService()).removeListener(this);
        }

        super.onDestroy();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        RoomNode item = (RoomNode) topoAdapter.getItem(position);
        if (item != null) {
            // Runs NodeLoadTask on the UI thread with the clicked node passed twice; a null item
            // is ignored.
            runOnUiThread(new NodeLoadTask(this, item, item));
        }
    }

    class PasswordDialogListener implements android.content.DialogInterface.OnClickListener {
        RoomNode member;
        EditText passwordField;

        public PasswordDialogListener(RoomNode member, View dialogView) {
            this.member = member;
            passwordField = (EditText) dialogView
                    .findViewById(R.id.password_et);
        }

        /**
         * A non-empty entry becomes the room's tag. An empty one leaves the tag that gotoRoom
         * cleared, so joinRoom sends no password.
         */
        final void submitPassword() {
            String password = passwordField.getText().toString();
            if (!TextUtils.isEmpty(password)) {
                member.tag = password;
            }
            joinRoom(member);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // BUTTON1 is the positive button, the confirm button; the cancel button does nothing
            // here.
            if (which == DialogInterface.BUTTON1) {
                RoomTopoActivity.this
                        .runOnUiThread(new CallbackRunnable(this));
            }
        }
    }

    /**
     * Both outcomes cancel the loading dialog first. A non-zero result hands strinfo to
     * ToastRunnable on the UI thread and keeps the screen open. A zero result clears this activity
     * as the callback, sets RESULT_OK and finishes.
     */
    @Override
    public void onRoomError(int result, String strinfo) {
        QTLog.v("RoomTopoActivity", "onProxyJionRoom:" + result + "strinfo:" + strinfo);
        if ((joinDialog != null) && joinDialog.isShowing()) {
            QTLog.v("RoomTopoActivity", "onProxyJionRoom progressDialog.cancel()");
            joinDialog.cancel();
            joinDialog = null;
        }

        if (result != 0) {
            runOnUiThread(new ToastRunnable(this, strinfo));
        } else {
            android.app.Activity activity = this;
            RoomActionHolder holder = (RoomActionHolder) ChannelHost
                    .getInstance().getService("roomaction_service");
            holder.getProfile().clearCallback(this);
            Intent intent = new Intent();
            activity.setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Success path: cancels the loading dialog, returns RESULT_OK and finishes. Unlike the zero
     * branch of onRoomError, it leaves clearing the callback to onDestroy.
     */
    @Override
    public void onRoomMode(int roomMode) {
        QTLog.v("RoomTopoActivity", "onJionRoomSuccess");

        if ((joinDialog != null) && joinDialog.isShowing()) {
            QTLog.v("RoomTopoActivity", "onJionRoomSuccess progressDialog.cancel(");
            joinDialog.cancel();
            joinDialog = null;
        }
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

	@Override
	public void onGiftList(int resultCode,
			List<RoomListProfile.RoomType> result) {
		
	}

	/**
	 * Only a zero result is forwarded, with the count map sent to TopoHandler as message 102; any
	 * other code is only logged.
	 */
	@Override
	public void onGiftCounts(int resultCode, HashMap<Long, Long> onlinecount) {
		QTLog.i("RoomTopoActivity", "result "+resultCode + " onlinecount:"+onlinecount);
		if(resultCode == 0)
		{
			Message message = Message.obtain();
			message.obj = onlinecount;
			message.what = 102;
			handler.sendMessage(message);
		}
		
	}

	
}
