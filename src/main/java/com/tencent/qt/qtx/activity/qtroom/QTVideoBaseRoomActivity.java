/*
 * Runs one video chat room screen. On creation it subscribes to room-info notifications, asks the
 * room-list service for attributes of the main room and of the anchor's sub room, and registers
 * itself with the shared room service's state profile and client-info dispatcher. It then builds
 * the overflow menu, chat list, input fragment, report panel and gift banner. handleRoomInfo
 * writes replies into the shared RoomInfo object and refreshes the title and visit history. Chat
 * payloads go through the handler to dispatchChatEvent, which adds them to the list at once or
 * buffers them. onDestroy undoes the registrations only when the launch setup ran.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.extra.ItemInfo;
import com.tencent.qt.base.extra.RoomModuleManager;
import com.tencent.qt.base.notification.KeyValueListener;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.protocol.Packet;
import com.tencent.qt.base.room.AnchorDetailInfo;
import com.tencent.qt.base.room.ChatMessage;
import com.tencent.qt.base.room.ClientInfoProvider;
import com.tencent.qt.base.room.IntHolder;
import com.tencent.qt.base.room.MicOrderController;
import com.tencent.qt.base.room.MicOrderService;
import com.tencent.qt.base.room.RoomEventListener;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.room.TypedPayload;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.base.util.ImageUrls;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.CollectionUtils;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.account.AccountInfo;
import com.tencent.qt.qtx.activity.VisitListDb;
import com.tencent.qt.qtx.app.AppStateService;
import com.tencent.qt.qtx.ui.base.TitleBaseActivity;
import com.tencent.qt.qtx.ui.component.ActionItem;
import com.tencent.qt.qtx.ui.component.ChatControlFragment;
import com.tencent.qt.qtx.ui.component.ResizeLayout;
import com.tencent.qt.qtx.ui.component.listview.QTListView;
import com.tencent.qt.qtx.ui.util.FaceUtils;
import com.tencent.qt.qtx.ui.util.UiUtil;
import com.tencent.qt.qtx.ui.util.imagecache.ImageViewLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QTVideoBaseRoomActivity extends TitleBaseActivity implements MicOrderService.MicOrderListener, RoomEventListener, ChatControlFragment.ChatControlListener
{
    /**
     * Both title arrays differ only in their first entry, and index i lines up with row i of
     * menuIconResIds; the menu builders in this class read titles from menuTitlesSoundOff only.
     */
    public CharSequence[] menuTitlesSoundOff = new CharSequence[] { "关闭声音", "粉丝小窝", "在线用户列表", "举报违规", "退出房间", "领取亲密度"};
    public CharSequence[] menuTitlesSoundOn = new CharSequence[] { "开启声音", "粉丝小窝", "在线用户列表", "举报违规", "退出房间","领取亲密度"};

    /**
     * Number of icon/title rows the menu builders walk. It starts at 5 and is reset from the room
     * type in onCreate and onActivityResult. It must stay at or below 6, the length of the title
     * and icon arrays.
     */
    private long menuCount = 5;
    /**
     * Each row holds two drawables: [0] is the default image and [1] is the image registered for
     * the extra state in the menu's StateListDrawable.
     */
    private int[][] menuIconResIds = new int[][] {
	    new int[] { R.drawable.pause_normal, R.drawable.pause_press },
	    new int[] { R.drawable.switch_channel_normal, R.drawable.switch_channel_press },
	    new int[] { R.drawable.online_y_friends_normal, R.drawable.online_y_friends_press },
	    new int[] { R.drawable.report_normal, R.drawable.report_press },
	    new int[] { R.drawable.menu_exit_channel, R.drawable.menu_exit_channel_gray },
	    new int[] { R.drawable.channel_collection_unsel, R.drawable.channel_collection_unsel } };

    int toolbarState = 3;// 3 is the initial state; hideToolBar() sets 2, showToolBar() sets 1
    boolean keyboardShown = false;
    boolean titleBarVisible;// true while the intimacy bar (room mode 8) is shown

    QTListView chatList;
    ChatMessageAdapter chatAdapter = null;
    private ValueListener<IntHolder> chatMessageListener = new StoreRoomListener(this);

    /**
     * Registered for AnchorDetailInfo notifications in refreshRoomInfo and unregistered in
     * onDestroy.
     */
    private ValueListener<AnchorDetailInfo> roomEventListener = new GiftMessageListener(this);


    ChatControlFragment inputFragment;
    ResizeLayout rootInputLayout;
    ResizeLayout charListLayout;


    /**
     * Codes posted here in this class: 100 on a 5-second delay, 102 with a chat payload, 103 on a
     * 2-second delay, 104 with a room id in arg1, and 105 with a count in both args.
     */
    Handler handler = new RoomHandler(this);

    /**
     * Used for every room type except 4; initMoreMenu and onActivityResult choose between this and
     * giftMenuItemListener.
     */
    private RoomOptionMenu.OnMenuItemSelectListener menuItemListener = new VideoRoomMenuListener(this);
    private RoomOptionMenu.OnMenuItemSelectListener giftMenuItemListener = new RoomMenuSimpleListener(this);
    /**
     * Added under the "RoomInfo" key in subscribeRoomInfo and removed under the same key in
     * onDestroy.
     */
    private KeyValueListener<Map<String, Object>> roomInfoListener = new VideoRoomInfoListener(this);

    RoomOptionMenu moreMenu;

    protected ViewGroup contentLayout;

    protected LinearLayout toolbarLayout;

    RelativeLayout topHeadTitle;
    View topTailTitle;
    protected boolean running;

    boolean isActive = false;

    /**
     * The room's client info, cast to ListenerDispatcher so this activity can add and remove
     * itself as a listener; it is read again from the room in onCreate, onDestroy and
     * onActivityResult.
     */
    ClientInfoProvider roomApi;

    LinearLayout reportContainer;

    private TextView reportOption2;
    private TextView reportOption3;
    private TextView reportCancel;

    protected ImageView micIcon;
    protected Bitmap anchorBitmap;

    Button personNumButton;
    Button roomIdButton;

    LinearLayout presentLayout;
    private ImageView presentGiftIcon;
    private TextView presentUsername;
    private TextView presentGiftName;

    /**
     * Buffer of queued chat messages waiting to be added to the adapter. It exists from onCreate
     * until onDestroy sets it to null, and queueChatMessage does nothing while it is null.
     */
    private List<ChatMessage> pendingMessages;
    boolean chatPaused;

    /**
     * The anchor room id captured in subscribeRoomInfo; handleRoomInfo compares reply ids against
     * it to recognise sub-room replies.
     */
    private long subRoomId;

    @Override
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        // All setup is skipped when getLauncher() is false, and launched then keeps onDestroy
        // from cleaning up objects that were never created.
        if (getLauncher())
        {
            this.launched = true;
            // Created before subscribeRoomInfo and before the listeners are added, so a chat event
            // arriving during setup finds a buffer.
            this.pendingMessages = new ArrayList();
            this.chatPaused = false;
            setBackButtonEnabled(true);
            // Subscribing before the menu and chat views exist means a room-info reply can arrive
            // before initChatView runs.
            subscribeRoomInfo();
            // 注册消息监听
            RoomInfo room = (RoomInfo) ChannelHost.getInstance().getService("room_service");
            if (room != null)
            {
                // initMoreMenu runs after this block, so the menu is built with this value. Room
                // type 8 gets all six entries; any other type stops before the last one.
                if (8 == room.roomType)
                    this.menuCount = menuTitlesSoundOff.length;
                else
                    this.menuCount = (menuTitlesSoundOff.length - 1L);
                // Clearing first leaves this activity as the only state listener right after the
                // add, with no listener left over from an earlier screen.
                room.getStateProfile().listeners.clear();
                room.getStateProfile().addListener(this);
                this.roomApi = room.getClientInfo();
                ((ListenerDispatcher)this.roomApi).addListener(this);
            }

            // initMoreMenu reads menuCount, so it has to run after the room-type check above. It
            // also starts the 5-second timer, which needs the handler that the field initialiser
            // already created.
            initMoreMenu();
            initChatView();

            initReportViews();

            // showGiftAnimation writes into these four views, so it needs a layout that contains
            // these ids.
            presentLayout = (LinearLayout) findViewById(R.id.present_layout);
            presentGiftIcon = (ImageView) findViewById(R.id.present_gift_iv);
            presentUsername = (TextView) findViewById(R.id.presentgift_username_tw);
            presentGiftName = (TextView) findViewById(R.id.presentgift_giftname_tw);

            // INVISIBLE keeps the layout's space while it is hidden until a gift animation shows it.
            presentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds an image URL from the item's description with ImageUrls.ossImageUrl and passes
     * expireTime, cut to int, as the third argument of display.
     */
    private void loadGiftIcon(ImageView imageView, ItemInfo giftInfo)
    {
        String resId = ImageUrls.ossImageUrl(giftInfo.description);
        ImageViewLoader.getInstance().display(resId, imageView, (int) giftInfo.expireTime);
    }

    /**
     * Finds the gift by a linear search in the room's item list. giftInfo is reset to null after
     * each miss, so after the loop it holds the match or null. Example: ids [3, 7] with taskTime 7
     * stop on the second item. With no match, the icon view keeps whatever image it had before.
     * The room here comes from AppStateService, not ChannelHost.
     */
    void showGiftAnimation(AnchorDetailInfo anchorDetailInfo)
    {
        //加载图标
        RoomInfo room = (RoomInfo) AppStateService.getInstance().getService("room_service");
        ItemInfo giftInfo = null;
        if ((room != null) && (!CollectionUtils.isEmpty(room.items)))
        {
            for (int i = 0; i < room.items.size(); ++i)
            {
                giftInfo = room.items.get(i);
                if (giftInfo.id == anchorDetailInfo.taskTime)
                    break;
                giftInfo = null;
            }
        }
        if (giftInfo != null)
            loadGiftIcon(this.presentGiftIcon, giftInfo);
        //赠送者昵称
        this.presentUsername.setText(anchorDetailInfo.echo);
        // The gift line joins the fixed prefix, taskType and url, with single spaces between them.
        this.presentGiftName.setText("送给艺人 " + anchorDetailInfo.taskType + " " + anchorDetailInfo.url);

        //动画处理
        Animation presentLayoutShowAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_enter);
        // The zoom animation runs on presentLayout even though onCreate left it INVISIBLE; what
        // happens when it ends is left to ProgressVisibilityListener.
        presentLayoutShowAnim.setAnimationListener(new ProgressVisibilityListener(this));
        this.presentLayout.startAnimation(presentLayoutShowAnim);
    }

    @Override
    protected void onDestroy()
    {
        // launched is set only by the setup branch of onCreate, so an activity that skipped setup
        // goes straight to super.onDestroy.
        if (this.launched)
        {
            // Dropping the delayed 100 and 103 messages keeps them from running after
            // pendingMessages and chatAdapter are set to null below; flushPendingMessages
            // dereferences both.
            this.handler.removeMessages(100);
            this.handler.removeMessages(103);

            NotificationCenter.getInstance().removeKeyListener("RoomInfo", this.roomInfoListener);
            NotificationCenter.getInstance().unregister(AnchorDetailInfo.class, this.roomEventListener);

            RoomInfo room = (RoomInfo) ChannelHost.getInstance().getService("room_service");
            if (room != null)
            {
                // The mic-order service must be a MicOrderController for this cast to succeed.
                room.getStateProfile().removeListener(this);
                ((MicOrderController)room.getMicOrderService()).removeListener(this);
                this.roomApi = room.getClientInfo();
                if (this.roomApi != null)
                {
                    ListenerDispatcher dispatcher = (ListenerDispatcher)this.roomApi;
                    if (dispatcher != null)
                        dispatcher.removeListener(this);
                }
            }

            // Frees the default anchor bitmap decoded in initMoreMenu.
            if (this.anchorBitmap != null)
                this.anchorBitmap.recycle();
            this.chatAdapter = null;
            this.inputFragment = null;

            this.moreMenu = null;
            this.pendingMessages = null;
        }
        super.onDestroy();
    }

    private void initChatView()
    {
        this.chatAdapter = new ChatMessageAdapter(this);
        this.chatList = ((QTListView) findViewById(R.id.chat_list));
        // A null divider removes row separators. Pull-to-load and pull-to-refresh are turned off,
        // so the list only shows what the adapter holds.
        this.chatList.setDivider(null);
        this.chatList.initStyle();
        this.chatList.getRefreshHeader();
        this.chatList.setPullLoadEnable(false);
        this.chatList.setPullRefreshEnable(false);
        if (!UiUtil.isChatFooterEnabled())
            this.chatList.setFooterViewEnable(false);
        this.chatList.setAdapter(this.chatAdapter);
        this.chatList.setOnTouchListener(new TouchDismissListener(this));
        // The fragment is only created here; showInputBar3 attaches it to the layout and
        // hideInputBar3 detaches it.
        this.inputFragment = new ChatControlFragment();
        //初始化face
        FaceUtils.init(1);
        FaceUtils.init(0);

        inputFragment.setChatControlListener(this);
        rootInputLayout = (ResizeLayout) findViewById(R.id.root_input_layout_video);
        // Size changes of the root layout are passed to the input fragment, which must implement
        // the resize listener to be accepted here.
        rootInputLayout.setOnResizeListener(inputFragment);
        this.inputFragment.setPanelStateListener(new PanelStateListener(this));
        charListLayout = (ResizeLayout) findViewById(R.id.char_list_layout);
        this.chatList.setOnResizeListener(new ScrollListener(this));
        Button sendChatBtn = (Button) findViewById(R.id.say_btn);
        sendChatBtn.setOnClickListener(new ActionClickListener(this));
    }

    /**
     * The report goes out only when the roomaction service is present. Either way the panel is
     * hidden and the confirmation dialog is shown.
     */
    void sendReport(int reason)
    {
        RoomActionHolder proxy = (RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service");
        if (proxy != null)
            proxy.getProfile().report(reason);
        if (this.reportContainer != null)
            this.reportContainer.setVisibility(View.GONE);
        new AlertDialog.Builder(this).setTitle("提示").setMessage("反馈成功").setPositiveButton("确定", null).show();
    }

    void showInputBar3()
    {
        QTLog.v("QTVideoBaseRoomActivity", "showInputBar()");
        // replace swaps whatever fragment is in the container for inputFragment. commit only
        // schedules the transaction, so setInputShown runs before the fragment is actually
        // attached.
        FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
        localFragmentTransaction.replace(R.id.input_fragment_container_video, this.inputFragment);
        localFragmentTransaction.commit();
        if (this.inputFragment != null)
            this.inputFragment.setInputShown(true);
    }

    /**
     * inputFragment is dereferenced without a check, so this must not run after onDestroy has set
     * it to null.
     */
    private void hideInputBar3()
    {
        QTLog.v("QTVideoBaseRoomActivity", "hideInputBar()");
        FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Removing only when the fragment is added avoids removing a fragment that is not
        // attached; the transaction is committed even when it is empty.
        if (this.inputFragment.isAdded())
            localFragmentTransaction.remove(this.inputFragment);
        localFragmentTransaction.commit();
    }

    /**
     * Left empty, so nothing is done here; the title text is set later through setQTXTitle in
     * updateRoomTitle and refreshRoomInfo.
     */
    @Override
    protected void initTitle()
    {
    }

    @Override
    protected int getLayoutId()
    {
        // Every findViewById lookup in this class expects this layout.
        return R.layout.activity_qtroom_video;
    }

    private void initMoreMenu()
    {
        setRightTitleButton(R.drawable.room_qt_more, new ViewClickListener(this));
        moreMenu = new RoomOptionMenu(this, -1, -2);
        // With no room service the type stays 0, so the full menuCount entries are added with
        // menuItemListener.
        int curRoomType = 0;
        RoomInfo room = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        if (room != null)
            curRoomType = room.roomType;
        // Room type 4 skips entry 1. Example: with menuCount 5, a type-4 room gets entries 0, 2, 3
        // and 4, which is four items.
        for (int i = 0; i < menuCount; ++i)
        {
            StateListDrawable drawable = new StateListDrawable();
            // StateListDrawable uses the first entry whose state set matches. The entry with the
            // extra state is added first, so it wins when that state is active, and the empty
            // state set below is the fallback for all other states.
            drawable.addState(new int[] { 16842919 }, getResources().getDrawable(menuIconResIds[i][1]));
            drawable.addState(new int[0], getResources().getDrawable(menuIconResIds[i][0]));
            if ((4 != curRoomType) || (i != 1))
                moreMenu.addItem(new ActionItem(drawable, this.menuTitlesSoundOff[i]));
        }
        if (4 == curRoomType)
            moreMenu.setListener(this.giftMenuItemListener);
        else
            moreMenu.setListener(this.menuItemListener);
        this.micIcon = ((ImageView) findViewById(R.id.iv_mic_icon));
        // This bitmap is recycled in onDestroy.
        this.anchorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_anchor_bg);
        this.micIcon.setImageBitmap(this.anchorBitmap);
        this.micIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.micIcon.setClickable(true);
        // One listener instance serves both the mic icon and the video-loading view.
        StateClickListener stateClickListener = new StateClickListener(this);
        this.micIcon.setOnClickListener(stateClickListener);
        this.findViewById(R.id.iv_video_loading).setOnClickListener(stateClickListener);

        this.topHeadTitle = ((RelativeLayout) findViewById(R.id.room_top_headtitle));
        this.topTailTitle = findViewById(R.id.room_top_tailtitle);
        this.personNumButton = ((Button) findViewById(R.id.room_person_num));
        this.roomIdButton = ((Button) findViewById(R.id.room_id));
        // Starts the first 5-second countdown for message 100 as soon as the views are ready.
        resetAutoHideTimer();
        contentLayout = ((ViewGroup) findViewById(R.id.rl_content_video));
    }

    private void initReportViews()
    {
        this.reportContainer = ((LinearLayout) findViewById(R.id.room_report_container));
        this.reportOption2 = ((TextView) findViewById(R.id.room_report_txv_2));
        this.reportOption3 = ((TextView) findViewById(R.id.room_report_txv_3));
        this.reportCancel = ((TextView) findViewById(R.id.room_report_txv_cancel));
        // Each report view is null-checked, so a layout without one of them still loads.
        if (this.reportOption2 != null)
        {
            this.reportOption2.setClickable(true);
            this.reportOption2.setOnClickListener(new PanelOneClickListener(this));
        }
        if (this.reportOption3 != null)
        {
            this.reportOption3.setClickable(true);
            this.reportOption3.setOnClickListener(new PanelTwoClickListener(this));
        }
        if (this.reportCancel != null)
        {
            this.reportCancel.setClickable(true);
            this.reportCancel.setOnClickListener(new HideViewClickListener(this));
        }
    }

    /**
     * Removing before sending keeps at most one message 100 queued and restarts the 5 seconds on
     * every call. Example: calls at 0 s and 3 s leave one message, due at 8 s.
     */
    private void resetAutoHideTimer()
    {
        this.handler.removeMessages(100);
        this.handler.sendEmptyMessageDelayed(100, 5000L);
    }

    /**
     * Acts only in state 3. The state becomes 2 before the animations start, so repeated calls
     * while they run do nothing. moreMenu must already exist.
     */
    void hideToolBar()
    {
        if (this.toolbarState == 3)
        {
            ChangeToolBarView(false);
            this.moreMenu.dismiss();
            this.toolbarState = 2;

            AnimationSet localAnimationSet = new AnimationSet(true);
            // Type 1 values are fractions of the view's own size. The header moves from 0 to -1,
            // which is up by its full height, over 300 ms; the footer below moves down by its full
            // height.
            TranslateAnimation hideTitleBar = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, -1.0F);
            hideTitleBar.setDuration(300L);
            localAnimationSet.addAnimation(hideTitleBar);
            this.topHeadTitle.startAnimation(localAnimationSet);

            AnimationSet localAnimationSet2 = new AnimationSet(true);
            TranslateAnimation hideToolBar = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, 1.0F);
            hideToolBar.setDuration(300L);
            localAnimationSet2.addAnimation(hideToolBar);
            // Both slides last 300 ms, so the listener on the footer animation also marks the end
            // of the header slide.
            localAnimationSet2.setAnimationListener(new HideToolBarAnimationListener(this));
            this.topTailTitle.startAnimation(localAnimationSet2);
        }
    }

    /**
     * Acts only in state 0 and sets state 1 immediately, so the slide-in is not restarted while it
     * plays.
     */
    void showToolBar()
    {
        if (this.toolbarState == 0)
        {
            ChangeToolBarView(true);
            this.toolbarState = 1;

            AnimationSet localAnimationSet1 = new AnimationSet(true);
            // Reverse of hideToolBar: the header starts one full height above its place and the
            // footer one full height below, and both slide to 0.
            TranslateAnimation localTranslateAnimation1 = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, -1.0F, 1, 0.0F);
            localTranslateAnimation1.setDuration(300L);
            localAnimationSet1.addAnimation(localTranslateAnimation1);
            this.topHeadTitle.startAnimation(localAnimationSet1);

            AnimationSet localAnimationSet2 = new AnimationSet(true);
            TranslateAnimation localTranslateAnimation2 = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 1.0F, 1, 0.0F);
            localTranslateAnimation2.setDuration(300L);
            localAnimationSet2.addAnimation(localTranslateAnimation2);
            localAnimationSet2.setAnimationListener(new ShowToolBarAnimationListener(this));
            this.topTailTitle.startAnimation(localAnimationSet2);
        }
    }

    @Override
    public void onBoardCollaspe()
    {
        // Detaches the input fragment, then hides the soft keyboard using the decor view's window
        // token.
        hideInputBar3();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }    

    void subscribeRoomInfo()
    {
        // The key listener is added before the queries go out, so replies that arrive right away
        // are not missed.
        NotificationCenter.getInstance().addKeyListener("RoomInfo", this.roomInfoListener);
        RoomInfo localRoomInfo = (RoomInfo) AppStateService.getInstance().getService("room_service");
        if (localRoomInfo != null)
        {
            // Must be recorded before the queries, because handleRoomInfo compares sub-room reply
            // ids against it.
            this.subRoomId = localRoomInfo.anchorInfo.roomId;
            queryMainRoomInfo(localRoomInfo);
            querySubRoomInfo(localRoomInfo);
        }
    }

    /**
     * Asks the room-list manager for the listed attribute ids of the main room; handleRoomInfo
     * reads Name, ShortId, DefaultId and Logo from a main-room reply.
     */
    private void queryMainRoomInfo(RoomInfo roomInfo)
    {
        RoomModuleManager manager = (RoomModuleManager) AppStateService.getInstance().getService("roomlist_service");
        QTLog.v("QTVideoBaseRoomActivity", "main room id = " + roomInfo.roomInfo.roomId);
        manager.getRoomManager().setRoomAttributes(roomInfo.roomInfo.roomId, new int[] { 106, 13, 114, 112 });
    }

    /**
     * Same request for the anchor's sub room with its own attribute list; handleRoomInfo reads the
     * speaking, text and tourist settings from that reply.
     */
    private void querySubRoomInfo(RoomInfo roomInfo)
    {
        RoomModuleManager manager = (RoomModuleManager) AppStateService.getInstance().getService("roomlist_service");
        QTLog.v("QTVideoBaseRoomActivity", "sub room id = " + roomInfo.anchorInfo.roomId);
        manager.getRoomManager().setRoomAttributes(roomInfo.anchorInfo.roomId, new int[] { 10, 109, 60, 13, 36, 38, 108,
                37, 43, 32, 33, 34, 143 });
    }

    /**
     * A result of 0 means success; any other value only logs the cause, when one is present. On
     * success the RoomId decides the branch: the main room id is checked first, then subRoomId,
     * and replies matching neither are ignored. If both ids were equal, only the main branch would
     * run. The room service must exist here, because room is dereferenced without a check.
     */
    void handleRoomInfo(Map<String, Object> roomInfo)
    {
        QTLog.v("QTVideoBaseRoomActivity", "onQueryRoomInfo");
        int i = ((Integer) roomInfo.get("result")).intValue();
        QTLog.i("QTVideoBaseRoomActivity", "result = " + i);
        if (i != 0)
        {
            String s = (String) roomInfo.get("cause");
            if (s != null)
                QTLog.w("QTVideoBaseRoomActivity", (new StringBuilder("queryRoomInfo failed,cause = ")).append(s).toString());
        }
        else
        {
            long l = ((Long) roomInfo.get("RoomId")).longValue();
            RoomInfo room = (RoomInfo) AppStateService.getInstance().getService("room_service");
            if (l == room.roomInfo.roomId)
            {
                // Name is read without a null check, so a main-room reply must carry it.
                Packet p1 = (Packet) roomInfo.get("Name");
                room.roomInfo.name = p1.toString();
                Packet p2 = (Packet) roomInfo.get("ShortId");
                if (p2 != null)
                {
                    String s = p2.toString();
                    // An empty ShortId text leaves the stored shortId unchanged. Text that is not
                    // a number throws NumberFormatException from parseInt.
                    if (!TextUtils.isEmpty(s))
                        room.roomInfo.shortId = Integer.parseInt(s);
                }
                Packet p3 = (Packet) roomInfo.get("DefaultId");
                if (p3 != null)
                    room.roomInfo.defaultId = p3.getInteger();
                Packet p4 = (Packet) roomInfo.get("Logo");
                if (p4 != null)
                    room.roomInfo.logo = p4.getInteger();
                updateRoomTitle();
                return;
            }
            else if (l == this.subRoomId)
            {
                Packet p5 = (Packet) roomInfo.get("SpeakMode");
                if (p5 != null)
                    room.roomConfig.micMode = p5.getUnsignedByte();
                Packet p6 = (Packet) roomInfo.get("Interval");
                if (p6 != null)
                {
                    // An interval of 0 is replaced by 300. Example: Interval 0 stores 300, and
                    // Interval 120 stores 120.
                    room.roomConfig.micTime = (int) p6.getInteger();
                    if (room.roomConfig.micTime == 0)
                        room.roomConfig.micTime = 300;
                }
                Packet p7 = (Packet) roomInfo.get("CodecAbility");
                if (p7 != null)
                    room.roomConfig.codecAbility = (int) p7.getInteger();
                Packet p8 = (Packet) roomInfo.get("Name");
                if (p8 != null)
                    room.anchorInfo.name = p8.toString();
                Packet p9 = (Packet) roomInfo.get("Flag");
                if (p9 != null)
                    room.roomConfig.applyFlags((int) p9.getInteger());
                Packet p10 = (Packet) roomInfo.get("TextLenLimit");
                if (p10 != null)
                    room.roomConfig.textLenLimit = p10.getShort();
                Packet p11 = (Packet) roomInfo.get("SpeakDelayTime");
                if (p11 != null)
                    room.roomConfig.speakDelayTime = (int) p11.getInteger();
                Packet p12 = (Packet) roomInfo.get("TextBan");
                if (p12 != null)
                    room.roomConfig.textBan = p12.getBoolean();
                Packet p13 = (Packet) roomInfo.get("VoiceBan");
                if (p13 != null)
                    room.roomConfig.voiceBan = p13.getBoolean();
                Packet p14 = (Packet) roomInfo.get("Tourist_Ban");
                if (p14 != null)
                    room.roomConfig.touristBan = p14.getBoolean();
                Packet p15 = (Packet) roomInfo.get("Tourist_VoiceBan");
                if (p15 != null)
                    room.roomConfig.touristVoiceBan = p15.getBoolean();
                Packet p16 = (Packet) roomInfo.get("Tourist_TextBan");
                if (p16 != null)
                    room.roomConfig.touristTextBan = p16.getBoolean();
                Packet p17 = (Packet) roomInfo.get("Tourist_TicketBan");
                if (p17 != null)
                    room.roomConfig.touristTicketBan = p17.getBoolean();
                // The sub-room config is applied once, after all fields above have been copied,
                // and then the title and visit history are refreshed.
                room.applySubRoomConfig();
                refreshRoomInfo();
            }
        }
    }

    /**
     * A null name shows an empty title. The id shown is shortId when it is positive, otherwise
     * roomId cut to int. Example: shortId 0 and roomId 12345 give 12345. The id goes to the
     * handler as arg1 of message 104.
     */
    protected void updateRoomTitle()
    {
        RoomInfo localRoomInfo = (RoomInfo) AppStateService.getInstance().getService("room_service");
        if (localRoomInfo != null)
        {
            String str1;
            int i;
            VisitListDb visitListDb;
            if (localRoomInfo.roomInfo.name == null)
                str1 = "";
            else
                str1 = localRoomInfo.roomInfo.name;
            setQTXTitle(str1);
            if (localRoomInfo.roomInfo.shortId > 0)
                i = localRoomInfo.roomInfo.shortId;
            else
                i = (int) localRoomInfo.roomInfo.roomId;
            this.handler.obtainMessage(104, i, 0).sendToTarget();
            if (localRoomInfo.roomInfo.name != null)
            {
                visitListDb = ((VisitListDb) ChannelHost.getInstance().getService("visit_list"));
                if (visitListDb != null)
                {
                    // Removing before adding replaces the visit entry for this id instead of
                    // adding a second copy. This runs only when the name is known.
                    visitListDb.removeRecord(i);
                    visitListDb.addRecord(i, localRoomInfo.roomInfo.name);
                    visitListDb.notifyChanged();
                }
            }
        }
    }

    /**
     * Does the same title and visit-history update as updateRoomTitle but posts no message 104. It
     * registers roomEventListener on every call, even when the room service is missing.
     */
    protected void refreshRoomInfo()
    {
        RoomInfo localRoomInfo = (RoomInfo) AppStateService.getInstance().getService("room_service");
        if (localRoomInfo != null)
        {
            String str;
            int i;
            VisitListDb visitListDb;
            if (localRoomInfo.roomInfo.name == null)
                str = "";
            else
                str = localRoomInfo.roomInfo.name; 
            setQTXTitle(str);
            if (localRoomInfo.roomInfo.shortId > 0)
                i = localRoomInfo.roomInfo.shortId;
            else
                i = (int) localRoomInfo.roomInfo.roomId;
            if (localRoomInfo.roomInfo.name != null)
            {
                visitListDb = ((VisitListDb) ChannelHost.getInstance().getService("visit_list"));
                if (visitListDb != null)
                {
                    visitListDb.removeRecord(i);
                    visitListDb.addRecord(i, localRoomInfo.roomInfo.name);
                    visitListDb.notifyChanged();
                }
            }
        }
        NotificationCenter.getInstance().register(AnchorDetailInfo.class, this.roomEventListener);
    }

    /**
     * Routes by code. 4097 buffers the message only when kind is 1, and other kinds are dropped.
     * 8193 goes through addFreeGift and 8194 through addPayGift. Any other code is ignored.
     */
    void dispatchChatEvent(TypedPayload typedPayload)
    {
        if (typedPayload.code == 4097)
        {
            if (typedPayload.kind == 1)
                queueChatMessage((ChatMessage)typedPayload.data);
            return;
        }
        if (typedPayload.code == 8193)
        {
            appendChatMessage((ChatMessage)typedPayload.data);
            return;
        }
        if (typedPayload.code == 8194)
        {
            prependChatMessage((ChatMessage)typedPayload.data);
        }
    }

    /**
     * A message from an authorised session is renamed and flushed at once. Any other message is
     * flushed once the buffer holds 5; below that, a 2-second flush is scheduled. Example: four
     * queued messages from others wait on the timer, and the fifth flushes all five. The nickname
     * is set after the add, but on the same object, so the flushed entry carries it.
     */
    private void queueChatMessage(ChatMessage chatMessage)
    {
        if (this.pendingMessages != null)
        {
            this.pendingMessages.add(chatMessage);
            boolean needDelay = true;
            if (chatMessage.getSession().isAuthorized())
            {
                chatMessage.getSession().setNickname("我");
                needDelay = false;
            }
            if ((this.pendingMessages.size() >= 5) || (!needDelay))
                onChatUpdated();
            else
                schedulePendingFlush();
        }
    }

    /**
     * onChatUpdated also flushes the buffer, so any messages still waiting are added after this
     * gift entry.
     */
    private void appendChatMessage(ChatMessage chatMessage)
    {
        if (chatMessage.getSession().isAuthorized())
            chatMessage.getSession().setNickname("我");
        if (this.chatAdapter != null)
        {
            this.chatAdapter.addFreeGift(chatMessage);
            onChatUpdated();
        }
    }

    private void prependChatMessage(ChatMessage chatMessage)
    {
        if (chatMessage.getSession().isAuthorized())
            chatMessage.getSession().setNickname("我");
        if (this.chatAdapter != null)
        {
            this.chatAdapter.addPayGift(chatMessage);
            onChatUpdated();
        }
    }

    private void onChatUpdated()
    {
        flushPendingMessages();
    }

    /**
     * A new 103 message is sent only when none is queued, so the 2 seconds count from the first
     * buffered message and are not restarted by later ones.
     */
    private void schedulePendingFlush()
    {
        if (!this.handler.hasMessages(103))
            this.handler.sendEmptyMessageDelayed(103, 2000L);
    }

    /**
     * The bottom check runs before the new rows are added, so the list scrolls only if the user
     * was already near the end. pendingMessages and chatAdapter must be non-null.
     */
    void flushPendingMessages()
    {
        boolean needScroll = isAtBottom();
        this.chatAdapter.addMessages(this.pendingMessages);
        this.pendingMessages.clear();
        if (needScroll)
            scrollToBottomSmooth();
    }

    /**
     * Looks at the last visible row only. With no rows shown, it returns false and nothing
     * scrolls.
     */
    boolean isAtBottom()
    {
        boolean result = false;
        int index = this.chatList.getChildCount() - 1;
        View view = this.chatList.getChildAt(index);
        if (view != null)
        {
            index = this.chatList.getPositionForView(view);
            if (this.chatAdapter != null)
            {
                int[] a1 = new int[2];
                view.getLocationOnScreen(a1);
                int[] a2 = new int[2];
                this.chatList.getLocationOnScreen(a2);
                int holderHeight = this.chatList.getMeasuredHeight();
                int itemTop = a1[1];
                int itemBottom = itemTop + view.getHeight();
                int holderBottom = a2[1] + this.chatList.getHeight();
                // The row counts as at the bottom when its lower edge passes the list's lower edge
                // by no more than half the list height. Example: list top 100 and height 800 give
                // holderBottom 900; a row at top 1200 with height 100 has bottom 1300, and 1300 -
                // 400 = 900 <= 900, so the result is true.
                if (itemBottom - holderHeight / 2 <= holderBottom)
                    result = true;
            }
        }
        return result;
    }

    void scrollToBottomSmooth()
    {
        QTLog.v("QTVideoBaseRoomActivity", "scrollBottom");
        // The last adapter row sits after the header views. Example: 1 header and 10 items give
        // position 10.
        int i = this.chatList.getHeaderViewsCount() + this.chatAdapter.getCount() - 1;
        this.chatList.smoothScrollToPosition(i);
    }

    private void scrollToBottom()
    {
        QTLog.v("QTVideoBaseRoomActivity", "scrollBottom");
        int i = this.chatList.getHeaderViewsCount() + this.chatAdapter.getCount() - 1;
        // Jumps straight to the last row, while scrollToBottomSmooth animates to it.
        this.chatList.setSelection(i);
    }

    @Override
    public void onQueryRoomState(int paramInt)
    {
        RoomInfo localRoomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        if (localRoomInfo != null)
        {
            Message.obtain();
            // Reapplies the sub-room config on every state query, whatever paramInt is.
            localRoomInfo.applySubRoomConfig();
        }
    }

    @Override
    public void onPullMemberResult(int paramInt1, int paramInt2, int paramInt3, int paramInt4, List<AccountInfo> paramList)
    {
    }

    @Override
    public void onQueryMyRoomNum(int paramInt)
    {
        // Posts 105 only when none is waiting, so a burst of replies becomes one message carrying
        // the first value.
        if (!this.handler.hasMessages(105))
            this.handler.obtainMessage(105, paramInt, paramInt).sendToTarget();
    }

    @Override
    public void onQuerySubRoomsOnlines(int paramInt, Map<String, Object> paramMap)
    {
    }

    public void onChat(TypedPayload paramTypedPayload)
    {
        // The payload is handed to the handler instead of touching views inside the callback.
        this.handler.obtainMessage(102, paramTypedPayload).sendToTarget();
    }

    @Override
    public void onQueryMicOrderList(int paramInt, List<MicOrderService.MicOrderItem> paramList)
    {
    }

    @Override
    public void onExitMicOrderList(int paramInt, long paramLong)
    {
    }

    @Override
    public void onJoinMicOrderList(int paramInt, MicOrderService.MicOrderItem paramMicOrderItem)
    {
    }

    @Override
    public void onMicStateChange(int paramInt)
    {
    }

    @Override
    public void onMicOrderListChange(List<MicOrderService.MicOrderItem> paramList)
    {
    }

    @Override
    public void onMicOrderListRefresh(int paramInt1, List<MicOrderService.MicOrderItem> paramList, int paramInt2)
    {
    }

    @Override
    public void onManagerMicTimeInc(long paramLong)
    {
    }

    @Override
    public void onMicOrderTimeout(long paramLong1, long paramLong2, int paramInt)
    {
    }

    protected void onExtraCleanup()
    {
    }

    /**
     * Empty hook; hideToolBar calls it with false and showToolBar with true before their
     * animations start.
     */
    public void ChangeToolBarView(boolean show)
    {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Acts only when request code 1 returns RESULT_OK, and then repeats the room setup from
        // onCreate for the room service's current state.
        if ((requestCode == 1) && (resultCode == RESULT_OK))
        {
            // Hides the report panel before the room is set up again.
            ResetInit();
            subscribeRoomInfo();
            RoomInfo room = (RoomInfo) ChannelHost.getInstance().getService("room_service");
            if (room != null)
            {
                if (8 == room.roomType)
                    this.menuCount = menuTitlesSoundOff.length;
                else
                    this.menuCount = (menuTitlesSoundOff.length - 1L);
                // 更新moreMenu
                moreMenu.clearItems();
                // This rebuild skips entry 1 for room type 4, as initMoreMenu does, and picks the
                // matching listener.
                for (int i = 0; i < menuCount; ++i)
                {
                    // Same icon and skip rules as initMoreMenu, built on the existing menu after
                    // clearItems so no old entries remain.
                    StateListDrawable drawable = new StateListDrawable();
                    drawable.addState(new int[] { 16842919 }, getResources().getDrawable(
                            menuIconResIds[i][1]));
                    drawable.addState(new int[0], getResources()
                            .getDrawable(menuIconResIds[i][0]));
                    if ((4 != room.roomType) || (i != 1))
                        moreMenu.addItem(new ActionItem(drawable, menuTitlesSoundOff[i]));
                }
                if (4 == room.roomType)
                    moreMenu.setListener(this.giftMenuItemListener);
                else
                    moreMenu.setListener(this.menuItemListener);
                // Clearing, then adding, leaves this activity as the only state listener right
                // after the switch.
                room.getStateProfile().listeners.clear();
                room.getStateProfile().addListener(this);
                // 刷新ChatList
                if (this.chatAdapter != null)
                    this.chatAdapter.clear();
                this.roomApi = room.getClientInfo();
                ((ListenerDispatcher)this.roomApi).addListener(this);
            }
        }
    }

    /**
     * Forwards the mode to the input fragment only when one has been created.
     */
    public void SetMode(int mode)
    {
        if (inputFragment != null)
        {
            inputFragment.setMode(mode);
        }
    }

    @Override
    public void onUserJoinRoomEvent(int evtId, int reason, AccountInfo account) {

    }

    @Override
    public void onUserQuitRoomEvent(int evtId, int reason, AccountInfo account) {

    }

    /**
     * Hides the report panel; onActivityResult calls this before it re-subscribes.
     */
    public void ResetInit()
    {
        if (this.reportContainer != null)
            this.reportContainer.setVisibility(View.GONE);
    }
}
