/*
 * Side-menu fragment that shows the signed-in user's profile header and two tabs: the user's rooms
 * in a list, and the user's anchors split into online and offline grids. When the static needQuery
 * flag is set, onCreate sends the anchor, room and signature queries. Each query registers a
 * ValueListener with NotificationCenter before the request and unregisters it if the request
 * cannot be sent. queryAnchorInfos fills a list of anchors with names and avatars through batched
 * account queries. Only after every batch has replied are the anchors shown and their online
 * status requested, and onDestroy drops the listeners.
 */
package com.tencent.qt.qtx.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.ErrorCodeHolder;
import com.tencent.qt.base.account.Gender;
import com.tencent.qt.base.account.IdAccountInfo;
import com.tencent.qt.base.account.SimpleUserProfile;
import com.tencent.qt.base.account.AccountQueryListener;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.extra.RoomInfo;
import com.tencent.qt.base.extra.RoomModuleManager;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.AnchorManager;
import com.tencent.qt.base.room.AnchorVideoInfo;
import com.tencent.qt.base.room.MicOrderPage;
import com.tencent.qt.base.room.MineAnchorsResult;
import com.tencent.qt.base.room.RoomOnlineInfo;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.CollectionUtils;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.activity.qtroom.loading.JoinRoomPopup;
import com.tencent.qt.qtx.app.AppStateService;
import com.tencent.qt.qtx.app.service.QtService;
import com.tencent.qt.qtx.account.AccountInfo;
import com.tencent.qt.qtx.ui.component.RoundedImageView;
import com.tencent.qt.qtx.ui.util.imagecache.ImageViewLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NewApi")
public class AnchorFragment extends SlideBaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Static, so it is shared by every instance. onCreate reads it to decide whether to query and
     * mark the fragment ready, and volatile makes a write from another thread visible to the next
     * read.
     */
    private static volatile boolean needQuery = false;
    /**
     * Message code posted to handler on every resume.
     */
    static int refreshMessage = 1000;
    private final static String LOG_TAG = "AnchorFragment";
    /**
     * getView compares this with 11 to choose between View.setAlpha, which needs API 11, and
     * background or ImageView integer alpha on older devices.
     */
    private int sdkVersion = Build.VERSION.SDK_INT;

    public static void setNeedQuery(boolean needQuery) {
        AnchorFragment.needQuery = needQuery;
    }

    public static boolean getNeedQuery() {
        return needQuery;
    }

    View rootView;
    AnchorAdapter onlineAdapter;
    AnchorAdapter offlineAdapter;
    UserRoomAdapter userRoomAdapter;
    TextView anchorTab;
    TextView mineRoomTab;
    ListView userRoomList;
    GridView onlineGrid;
    GridView offlineGrid;
    ScrollView contentScroll;
    TextView emptyRoomView;
    TextView emptyAnchorView;
    /**
     * Set only by AnchorCountListener once every batched account query has replied. Until then
     * queryAnchorOnlineStatus returns without querying.
     */
    boolean anchorInfoLoaded = false;
    /**
     * onCreateView builds no view and returns null unless onCreate set this.
     */
    protected boolean ready = false;
    TextView onlineAnchorText;
    TextView offlineAnchorText;

    /**
     * Starts at -1, matching neither tab, so the first selectTab call always applies. 0 means the
     * room tab and any other value the anchor tab.
     */
    int currentTab = -1;
    Handler handler = new AnchorHandler(this);

    private View.OnClickListener tabClickListener = new TabClickListener(this);

    private ValueListener<MineAnchorsResult> anchorListListener = new MineAnchorsListener(this);

    private ValueListener<RoomOnlineInfo> mineRoomListener = new RoomListResultListener(this);

    private ValueListener<IdAccountInfo> accountListener = new AccountInfoListener(this);
    private ValueListener<ErrorCodeHolder> accountInfoListener = new UserSignResultListener(this);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With needQuery false nothing is queried and ready stays false, so this fragment never
        // builds a view.
        if(getNeedQuery()) {
            ready = true;
            // Keeps this instance, with its adapters and registered listeners, when the hosting
            // activity is recreated.
            setRetainInstance(true);
            queryAnchors();
            // Passes type id 0 to the room list query.
            queryMineRooms(0);
            ((Account)ChannelHost.getInstance().getService("account_service")).getUserInfo();
            QTLog.i(LOG_TAG, "need query usersign");
            {
                queryUserSign();
            }
        }
    }

    /**
     * Requests the account info of the signed-in uin from the user service and registers
     * accountListener for the IdAccountInfo reply. If either service is missing, nothing is sent
     * or registered.
     */
    public void queryUserSign() {
        SimpleUserProfile user_service = (SimpleUserProfile)ChannelHost.getInstance().getService("user_service");
        Account account_service = (Account)ChannelHost.getInstance().getService("account_service");
        if(null != account_service && null != user_service) {
            user_service.queryAccountInfo(account_service.getUserInfo().getUin());
            NotificationCenter.getInstance().register(IdAccountInfo.class, accountListener);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Does nothing until anchor infos have loaded; after that, each resume refreshes which
        // anchors are online.
        queryAnchorOnlineStatus();
        handler.sendEmptyMessage(refreshMessage);
    }
    TextView usersignView;
    TextView userNameView;
    @SuppressLint("DefaultLocale")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Without the queries from onCreate there is nothing to show, so no view is created.
        if (!ready) {
            return null;
        }
        View view = inflater.inflate(R.layout.slide_fragment_anchor, null);
        ImageView iv_category = (ImageView)view.findViewById(R.id.iv_category);
        iv_category.setOnClickListener(new CategoryClickListener(this));
        
        userNameView = (TextView)view.findViewById(R.id.user_name);
        userNameView.setOnClickListener(new UserNameClickListener(this));
        usersignView = (TextView)view.findViewById(R.id.usersign_tw);
        usersignView.setOnClickListener(new SignatureEditListener(this));
        AccountInfo accountInfo = ((Account)ChannelHost.getInstance().getService("account_service")).getUserInfo();
        if(null != accountInfo) {
            
            // Shows the cached signature right away. refreshUserInfo below overwrites it, using a
            // placeholder when it is empty.
            String sig = accountInfo.getSignature();
            if(null != sig) {
                usersignView.setText(sig);
            }
        }
        
        mineRoomTab = (TextView) view.findViewById(R.id.tab_title_mineroom);
        anchorTab = (TextView) view.findViewById(R.id.tab_title_anchor);

        userRoomList = (ListView) view.findViewById(R.id.list_anchor_userroom);
        onlineGrid = (GridView) view.findViewById(R.id.list_anchor_online_gv);
        offlineGrid = (GridView) view.findViewById(R.id.list_anchor_offline_gv);
        contentScroll = (ScrollView) view.findViewById(R.id.scroll_content);

        emptyAnchorView = (TextView)view.findViewById(R.id.empty_anchor);
        // The grid and the list show these views on their own when their adapters are empty.
        // selectTab also sets them explicitly.
        onlineGrid.setEmptyView(emptyAnchorView);

        emptyRoomView = (TextView) view.findViewById(R.id.empty_room);
        userRoomList.setEmptyView(emptyRoomView);

        mineRoomTab.setOnClickListener(tabClickListener);
        anchorTab.setOnClickListener(tabClickListener);
        // All three adapters start empty and are filled later by the query callbacks. The second
        // AnchorAdapter backs the offline grid, which AnchorCountListener fills.
        userRoomAdapter = new UserRoomAdapter(getActivity(), null);
        onlineAdapter = new AnchorAdapter(getActivity(), null);
        offlineAdapter = new AnchorAdapter(getActivity(), null);
        onlineAnchorText = (TextView)view.findViewById(R.id.online_anchor_text);
        onlineAnchorText.getPaint().setFakeBoldText(true);
        offlineAnchorText = (TextView)view.findViewById(R.id.offline_anchor_text);
        userRoomList.setAdapter(userRoomAdapter);
        onlineGrid.setAdapter(onlineAdapter);
        offlineGrid.setAdapter(offlineAdapter);
        // Only the online grid and the room list get item clicks. onItemClick picks the adapter by
        // currentTab.
        onlineGrid.setOnItemClickListener(this);
        userRoomList.setOnItemClickListener(this);
        // Must run after usersignView is looked up, because refreshUserInfo writes to it.
        refreshUserInfo(view);
        // Needs every view and adapter above to be assigned, and opens on the anchor tab.
        selectTab(1);
        rootView = view;
        return view;
    }

    /**
     * Fills the header from the account service's cached user info. It does nothing when the
     * service or the info is null.
     */
    void refreshUserInfo(View rootView) {
        Account account_service = (Account)ChannelHost.getInstance().getService("account_service");
        AccountInfo info = null;
        if(null != account_service) {
            info = account_service.getUserInfo();
            RoundedImageView userLogo = ((RoundedImageView) rootView.findViewById(R.id.iv_user_logo));
            if(null != info) {
                // Female users get the girl placeholder before the avatar loads; others keep the
                // layout's default image.
                if (info.getGender() == Gender.female) {
                    userLogo.setImageResource(R.drawable.default_head_girl);
                }
                ImageViewLoader.getInstance().displayUserAvatar(info.getHeadLogo(), userLogo, info.getUin(), 80, info.getHeadTimestamp());
                TextView name_tw = (TextView)rootView.findViewById(R.id.user_name);
                TextView level_tw = (TextView)rootView.findViewById(R.id.user_level);
                TextView integral_tw = (TextView)rootView.findViewById(R.id.user_integral);
                TextView voucher_tw = (TextView)rootView.findViewById(R.id.user_voucher);
                name_tw.setTextColor(getResources().getColor(R.color.black));
                level_tw.setTextColor(getResources().getColor(R.color.black));
                integral_tw.setTextColor(getResources().getColor(R.color.black));
                voucher_tw.setTextColor(getResources().getColor(R.color.black));

                voucher_tw.setText(String.valueOf("兑换券" + info.getVoucher()));
                name_tw.setText(info.getNickname());
                // Level is the integer square root of the score. For example, a score of 150 gives
                // sqrt 12.25, which truncates to level 12.
                level_tw.setText(String.valueOf("等级" + (int)Math.sqrt(info.getScore())));
                integral_tw.setText(String.valueOf("积分" + info.getScore()));
                String signature = info.getSignature();
                // Null and empty signatures both show the placeholder text.
                if(signature == null || signature.equals("")) {
                    signature = "个性签名";
                }

                usersignView.setText(signature);
            }
        }
        
    }

    /**
     * Switches visibility between the room list and the anchor grids. Selecting the current tab
     * again returns at once, so the push-message work below runs only when switching onto the
     * anchor tab.
     */
    void selectTab(int paramInt) {
        if (paramInt == this.currentTab) {
            return;
        }
        currentTab = paramInt;
        if (paramInt == 0) {
            mineRoomTab.setSelected(true);
            anchorTab.setSelected(false);
            onlineGrid.setVisibility(View.INVISIBLE);
            offlineGrid.setVisibility(View.INVISIBLE);
            contentScroll.setVisibility(View.INVISIBLE);
            onlineAnchorText.setVisibility(View.INVISIBLE);
            offlineAnchorText.setVisibility(View.INVISIBLE);
            emptyAnchorView.setVisibility(View.INVISIBLE);

            // The room empty view is forced visible when there are no rooms, after every anchor
            // view has been hidden.
            if (userRoomAdapter.getCount() == 0) {
                emptyRoomView.setVisibility(View.VISIBLE);
            }
            userRoomList.setVisibility(View.VISIBLE);
        }
        else {
            mineRoomTab.setSelected(false);
            anchorTab.setSelected(true);
            userRoomList.setVisibility(View.INVISIBLE);
            emptyRoomView.setVisibility(View.INVISIBLE);
            emptyAnchorView.setVisibility(View.INVISIBLE);

            onlineGrid.setVisibility(View.VISIBLE);
            offlineGrid.setVisibility(View.VISIBLE);
            contentScroll.setVisibility(View.VISIBLE);
            // A section label is hidden when its grid is empty. AnchorAdapter.getView makes it
            // visible again once a cell of that kind is drawn.
            if (0 == onlineAdapter.getCount()) {
                onlineAnchorText.setVisibility(View.INVISIBLE);
            }
            if (0 == offlineAdapter.getCount()) {
                offlineAnchorText.setVisibility(View.INVISIBLE);
            }
            // The shared empty anchor view appears only when both grids are empty.
            if (0 == onlineAdapter.getCount() && 0 == offlineAdapter.getCount()) {
                emptyAnchorView.setVisibility(View.VISIBLE);
            }
            QTLog.i(LOG_TAG, "pushmsg querypushmsg,0, anchor tab");
            {
                SimpleUserProfile user_service = (SimpleUserProfile)ChannelHost.getInstance().getService("user_service");
                if(null != user_service)
                    user_service.queryPushMessage(0);
            }
            QTLog.i(LOG_TAG, "pushmsg clearall");
            {
                Context context = ChannelHost.getInstance().getContext();
                Intent intent = new Intent(context, QtService.class);
                intent.setAction("com.tencent.qt.qtx.clearallpush");
                context.startService(intent);
            }
        } 
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so later replies no longer reach this fragment.
        NotificationCenter.getInstance().unregister(MineAnchorsResult.class, anchorListListener);
        NotificationCenter.getInstance().unregister(RoomOnlineInfo.class, mineRoomListener);
        NotificationCenter.getInstance().unregister(MicOrderPage.class, onlineStatusListener);
        NotificationCenter.getInstance().unregister(com.tencent.qt.base.account.AccountInfo.class, anchorCountListener);
        NotificationCenter.getInstance().unregister(IdAccountInfo.class, accountListener);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes the room adapter on tab 0 and the online adapter otherwise, matching
        // the two views wired to this listener.
        if (currentTab == 0) {
            RoomInfo roomInfo = (RoomInfo)userRoomAdapter.getItem(position);
            enterUserRoom(roomInfo);
        }
        else {
            AnchorVideoInfo anchorInfo = (AnchorVideoInfo) onlineAdapter.getItem(position);
            enterAnchorRoom(anchorInfo);
        }
    }

    /**
     * Does nothing unless both createTime and updateTime are positive. createTime is then passed
     * to JoinRoomPopup as the room to join.
     */
    private void enterAnchorRoom(AnchorVideoInfo anchor) {
        if (anchor.createTime <= 0 || anchor.updateTime <= 0)
            return;
        JoinRoomPopup.showAndJoin(getActivity(), anchor.createTime);
    }

    /**
     * Room ids of zero or below are ignored.
     */
    private void enterUserRoom(RoomInfo roomInfo) {
        if (roomInfo.roomId <= 0)
            return;
        JoinRoomPopup.showAndJoin(getActivity(), roomInfo.roomId);
    }

    private void queryAnchors() {
        AnchorManager anchorService = (AnchorManager) ChannelHost.getInstance().getService("anchor_service");
        if (anchorService == null) {
            QTLog.w(LOG_TAG, "none anchor service instance, queryAnchors failed");
            return;
        }
        // Registered before sending so that no reply can arrive unheard. A false return means no
        // reply will come, so the listener is dropped; queryMineRooms and queryAnchorOnlineStatus
        // follow the same pattern.
        NotificationCenter.getInstance().register(MineAnchorsResult.class, anchorListListener);
        boolean result = anchorService.queryMineAnchors(0, 1000);
        if (!result) {
            NotificationCenter.getInstance().unregister(MineAnchorsResult.class, anchorListListener);
        }
    }

    void queryMineRooms(long typeId) {
        // The roomlist service comes from AppStateService, while the account service below comes
        // from ChannelHost.
        RoomModuleManager anchorService = (RoomModuleManager) AppStateService.getInstance().getService("roomlist_service");
        if (anchorService == null) {
            QTLog.w(LOG_TAG, "none roomlist service instance, queryMineRoomList failed");
            return;
        }
        NotificationCenter.getInstance().register(RoomOnlineInfo.class, mineRoomListener);
        AccountInfo accountInfo= ((Account)ChannelHost.getInstance().getService("account_service")).getUserInfo();
        // The query is keyed by the signed-in uin and the given type id.
        boolean result = anchorService.getRoomListService().queryRooms(accountInfo.getUin(), typeId);
        if (!result) {
            NotificationCenter.getInstance().unregister(RoomOnlineInfo.class, mineRoomListener);
        }
    }

    private ValueListener<MicOrderPage> onlineStatusListener = new RecommendListListener(this);

    private void queryAnchorOnlineStatus() {
        // Online status is requested only after anchor names and avatars are filled in.
        // AnchorCountListener calls this again when loading finishes.
        if (!anchorInfoLoaded) {
            return;
        }
        AnchorManager anchorService = (AnchorManager) ChannelHost.getInstance().getService("anchor_service");
        if (anchorService == null) {
            QTLog.w(LOG_TAG, "none anchor service instance, queryAnchorOnlineStatus failed");
            return;
        }
        NotificationCenter.getInstance().register(MicOrderPage.class, onlineStatusListener);
        boolean result = anchorService.queryOnlineAnchors();
        if (!result) {
            NotificationCenter.getInstance().unregister(MicOrderPage.class, onlineStatusListener);
        }
    }


    /**
     * Holds the anchor list that the offline adapter receives once every account batch has
     * replied. It is set back to null afterwards.
     */
    List<AnchorVideoInfo> pendingAnchors = null;

    /**
     * Its pending count is reset by each queryAnchorInfos call.
     */
    AnchorCountListener anchorCountListener = new AnchorCountListener(0);

    /**
     * Maps uin to anchor and is rebuilt on each queryAnchorInfos call. Replies remove the entries
     * they fill.
     */
    Map<Long, AnchorVideoInfo> anchorMap = null;
    /**
     * Splits anchors into batches of up to 30 uins and sends one account query per batch,
     * expecting one AccountInfo reply for each. For example, 65 anchors give loops 2 and leftCount
     * 5, so pendingOps is 3: two full batches and one batch of five.
     */
    void queryAnchorInfos(List<AnchorVideoInfo> anchors) {
        AccountQueryListener user_service = (AccountQueryListener)ChannelHost.getInstance().getService("user_service");
        if (user_service == null) {
            QTLog.w(LOG_TAG, "user profile is null, queryAnchorInfos failed");
            return;
        }
        if (anchorMap == null) {
            anchorMap = new HashMap<Long, AnchorVideoInfo>();
        } else {
            anchorMap.clear();
        }
        int count = anchors.size();
        int loops = count / 30;
        int leftCount = count % 30;
        int pendingOps = loops + (leftCount == 0 ? 0 : 1);
        // Set and registered before any request, so a reply to an early batch is counted.
        anchorCountListener.setPendingCount(pendingOps);
        NotificationCenter.getInstance().register(com.tencent.qt.base.account.AccountInfo.class, anchorCountListener);
        int index = 0;
        if (loops > 0) {
            // One array is refilled for each full batch. j restarts at 0 each time, while index
            // keeps advancing through anchors.
            long[] arrayOfLong = new long[30];
            for (int i = 0; i < loops; i++) {
                int j = 0;
                for (int k = 0; k < 30; k++) {
                    AnchorVideoInfo info = anchors.get(index++);
                    anchorMap.put(Long.valueOf(info.uin), info);
                    arrayOfLong[j++] = info.uin;
                }
                boolean result = user_service.queryAccounts(0, arrayOfLong);
                // A batch that could not be sent gets no reply, so it is taken out of the pending
                // count.
                if (!result) {
                    anchorCountListener.decrementPending();
                }
            }
        }
        if (leftCount > 0) {
            // The remainder batch is sized exactly to leftCount.
            long[] arrayOfLong = new long[leftCount];
            int i = 0;
            for (int j = 0; j < leftCount; j++) {
                AnchorVideoInfo info = anchors.get(index++);
                anchorMap.put(Long.valueOf(info.uin), info);
                arrayOfLong[i++] = info.uin;
            }
            boolean result = user_service.queryAccounts(0, arrayOfLong);
            if (!result) {
                anchorCountListener.decrementPending();
            }
        }
        // When anchors was empty or every batch failed to send, no reply will come, so the
        // listener is dropped here.
        if (!anchorCountListener.hasPending()) {
            NotificationCenter.getInstance().unregister(com.tencent.qt.base.account.AccountInfo.class, anchorCountListener);
        }
    }

    /**
     * Counts outstanding batch replies and shares anchorMap, pendingAnchors and the adapters with
     * the fragment.
     */
    private class AnchorCountListener implements ValueListener<com.tencent.qt.base.account.AccountInfo> {
        int pendingCount = 0;

        public AnchorCountListener(int pendingCount) {
            this.pendingCount = pendingCount;
        }

        public boolean hasPending() {
            return pendingCount > 0;
        }

        public void setPendingCount(int pendingCount) {
            this.pendingCount = pendingCount;
        }

        public void decrementPending() {
            pendingCount--;
        }
        @Override
        public void onValue(com.tencent.qt.base.account.AccountInfo result) {
            // Unregisters after the last expected reply. A reply that arrives with the count
            // already at zero drives it negative and still takes the completion path.
            pendingCount--;
            if (pendingCount <= 0) {
                NotificationCenter.getInstance().unregister(com.tencent.qt.base.account.AccountInfo.class, this);
            }

            // The for loop below is the body of this if. Replies with a nonzero result code, no
            // items or an empty map are skipped, but they still count as replies.
            if (result.resultCode == 0 && !CollectionUtils.isEmpty(result.items)
                    && anchorMap != null && anchorMap.size() != 0)

            for (AccountInfo ai : result.items) {
                // Uses remove, not get, so each anchor is filled at most once even if a uin
                // appears in two replies.
                AnchorVideoInfo anchor = anchorMap.remove(ai.getUin());
                if (anchor != null) {
                    anchor.nickname = ai.getNickname();
                    // Gender is stored as its enum ordinal.
                    anchor.gender = ai.getGender().ordinal();
                    anchor.tag = ai.getHeadLogo();
                    anchor.logoTimestamp = ai.getHeadTimestamp();
                }
            }

            // On completion this marks the infos loaded and gives the offline adapter
            // pendingAnchors, which empties it if pendingAnchors is null. It then requests online
            // status, which the loaded flag now allows.
            if (pendingCount <= 0) {
                anchorInfoLoaded = true;
                offlineAdapter.setAnchors(pendingAnchors);
                pendingAnchors = null;
                queryAnchorOnlineStatus();
            }
        }
    }

    /**
     * Backs each anchor grid with its own copy of the list.
     */
    class AnchorAdapter extends BaseAdapter {
        Context context;

        LayoutInflater inflater;

        List<AnchorVideoInfo> anchors;

        public AnchorAdapter(Context context, List<AnchorVideoInfo> anchors) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            if (anchors != null)
                this.anchors = new ArrayList<AnchorVideoInfo>(anchors);
            else
                this.anchors = new ArrayList<AnchorVideoInfo>();
        }

        /**
         * Replaces the contents rather than appending, and null empties the adapter. Whichever
         * adapter this is, it hides onlineGrid unless the anchor tab is current.
         */
        public void setAnchors(List<AnchorVideoInfo> anchors) {
            QTLog.v(LOG_TAG, "setAnchors");
            this.anchors.clear();
            if (anchors != null) {
                QTLog.i(LOG_TAG, "anchors count = %d", anchors.size());
                this.anchors.addAll(anchors);
            }

            notifyDataSetChanged();
            if (currentTab != 1) {
                onlineGrid.setVisibility(View.INVISIBLE);
            }
        }

        private void loadAnchorImage(ImageView view, AnchorVideoInfo anchor) {
            ImageViewLoader.getInstance().displayUserAvatar(anchor.tag, view, anchor.uin, 156, anchor.logoTimestamp);
        }

        @Override
        public int getCount() {
            return anchors.size();
        }

        @Override
        public Object getItem(int position) {
            return anchors.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            
            QTLog.v(LOG_TAG ,"getView position = %d", position);
            AnchorViewHolder titleHolder = null;
            // Views without a holder tag are inflated fresh, so only recycled cells built here
            // reuse their holder.
            if (convertView == null || convertView.getTag() == null) {
                QTLog.v(LOG_TAG, "convertView is null");
                convertView = inflater.inflate(R.layout.listitem_anchor_gvitem, parent, false);
                titleHolder = new AnchorViewHolder();
                titleHolder.logoView = (RoundedImageView) convertView.findViewById(R.id.anchor_logo_iv);
                titleHolder.nameView = (TextView) convertView.findViewById(R.id.anchor_name_tw);
                convertView.setTag(titleHolder);
            }
            else {
                titleHolder = (AnchorViewHolder) convertView.getTag();
            }
            AnchorVideoInfo anchor = (AnchorVideoInfo) getItem(position);
            // Ended anchors are drawn fully opaque with the logo enabled and reveal the online
            // label. The others are drawn faded with the logo disabled and reveal the offline
            // label.
            if (anchor.ended) {
                titleHolder.logoView.setEnabled(true);
                onlineAnchorText.setVisibility(View.VISIBLE);
                // Older devices set a background colour and use the 0 to 255 integer alpha, where
                // 80 is about 31 percent; newer ones fade the whole cell to 0.5.
                if(sdkVersion < 11) {
                    convertView.setBackgroundColor(0xfff4f5f9);  
                    titleHolder.nameView.setTextColor(0xff9348bf);
                    titleHolder.logoView.setAlpha(255);
                    convertView.getBackground().setAlpha(255);
                } else {
                    convertView.setAlpha(1.0f);
                }
            } else {
                titleHolder.logoView.setEnabled(false);
                offlineAnchorText.setVisibility(View.VISIBLE);
                if(sdkVersion < 11) {
                    convertView.setBackgroundColor(0xfff4f5f9);
                    titleHolder.logoView.setAlpha(80);
                    titleHolder.nameView.setTextColor(0x80000011);
                    convertView.getBackground().setAlpha(80);
                } else {
                    convertView.setAlpha(0.5f);
                }
            }

            titleHolder.nameView.setText(anchor.nickname);
            loadAnchorImage(titleHolder.logoView, anchor);
            return convertView;
        }
    }

    class AnchorViewHolder {
        RoundedImageView logoView;
        TextView nameView;
    }

    /**
     * Backs the room list with its own list, to which results are appended.
     */
    class UserRoomAdapter extends BaseAdapter {
        Context context;

        LayoutInflater inflater;

        List<RoomInfo> userRooms;

        public UserRoomAdapter(Context context, List<RoomInfo> userRooms) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            if (userRooms != null)
                this.userRooms = new ArrayList<RoomInfo>(userRooms);
            else
                this.userRooms = new ArrayList<RoomInfo>();
        }

        /**
         * Appends instead of replacing, so rooms from repeated results accumulate, and null only
         * refreshes. It hides the list unless the room tab is current.
         */
        public void addUserRooms(List<RoomInfo> userRooms) {
            QTLog.v(LOG_TAG, "addUserRooms");
            if (userRooms != null) {
                QTLog.i(LOG_TAG, "userrooms count = %d", userRooms.size());
                this.userRooms.addAll(userRooms);
            }
            notifyDataSetChanged();
            if (currentTab != 0) {
                userRoomList.setVisibility(View.INVISIBLE);
            }
        }

        private void loadUserRoomLogo(ImageView view, RoomInfo record) {
            ImageViewLoader.getInstance().displayQqAvatar(record.roomId, record.onlineCount, view);
        }

        /**
         * Picks a badge image from rank, using a girl or boy variant chosen by the signed-in
         * user's gender, not the room's. Ranks 6 and 7 share the red image, and any rank without a
         * case hides the badge with GONE. Expects the account service and its user info to be
         * present.
         */
        @SuppressLint("NewApi")
        private void setOnlineBadge(ImageView onlineBadge, int rank) {
            Account account_service = (Account)ChannelHost.getInstance().getService("account_service");
            AccountInfo info = account_service.getUserInfo();
            // Made visible first, so a recycled badge hidden for an earlier row shows again.
            onlineBadge.setVisibility(View.VISIBLE);
            if (info.getGender() == Gender.female) {
                switch(rank) {
                case 0:
                    onlineBadge.setImageResource(R.drawable.online_white_girl);
                    break;
                case 1:
                    onlineBadge.setImageResource(R.drawable.online_blue_girl);
                    break;
                case 2:
                    onlineBadge.setImageResource(R.drawable.online_green_girl);
                    break;
                case 6:
                case 7:
                    onlineBadge.setImageResource(R.drawable.online_red_girl);
                    break;
                case 8:
                    onlineBadge.setImageResource(R.drawable.online_yellow_girl);
                    break;
                case 9:
                    onlineBadge.setImageResource(R.drawable.online_zise_girl);
                    break;
                case 13:
                    onlineBadge.setImageResource(R.drawable.online_orange_girl);
                    break;
                default:
                    onlineBadge.setVisibility(View.GONE);
                    break;
                }
            } else {
                switch (rank) {
                    case 0:
                        onlineBadge.setImageResource(R.drawable.online_white_boy);
                        break;
                    case 1:
                        onlineBadge.setImageResource(R.drawable.online_blue_boy);
                        break;
                    case 2:
                        onlineBadge.setImageResource(R.drawable.online_green_boy);
                        break;
                    case 6:
                    case 7:
                        onlineBadge.setImageResource(R.drawable.online_red_boy);
                        break;
                    case 8:
                        onlineBadge.setImageResource(R.drawable.online_yellow_boy);
                        break;
                    case 9:
                        onlineBadge.setImageResource(R.drawable.online_zise_boy);
                        break;
                    case 13:
                        onlineBadge.setImageResource(R.drawable.online_orange_boy);
                        break;
                    default:
                        onlineBadge.setVisibility(View.GONE);
                        break;
                }
            }
        }

        @Override
        public int getCount() {
            return userRooms.size();
        }

        @Override
        public Object getItem(int position) {
            return userRooms.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            QTLog.v(LOG_TAG, "getView position = %d", position);
            UserRoomViewHolder holder = null;
            if (convertView == null || convertView.getTag() == null) {
                QTLog.v(LOG_TAG, "convertView is null");
                convertView = inflater.inflate(R.layout.listitem_userroom_item, parent, false);
                holder = new UserRoomViewHolder();
                holder.logoView = (ImageView) convertView.findViewById(R.id.userroom_logo_iv);
                holder.nameView = (TextView) convertView.findViewById(R.id.userroom_name_tw);
                holder.actionView = (ImageView) convertView.findViewById(R.id.item_action_iv);
                holder.idButton = (Button) convertView.findViewById(R.id.userroom_id_iv);
                holder.personNumButton = (Button) convertView.findViewById(R.id.userroom_person_num_iv);
                holder.majiaView = (ImageView) convertView.findViewById(R.id.userroom_logo_majia_iv);
                convertView.setTag(holder);
            }
            else {
                holder = (UserRoomViewHolder) convertView.getTag();
            }
            RoomInfo record = (RoomInfo) getItem(position);
            holder.nameView.setText(record.name);
            holder.idButton.setText(String.valueOf(record.level));
            holder.personNumButton.setText(String.valueOf(record.subType));
            loadUserRoomLogo(holder.logoView, record);
            // Called on every bind, so a recycled row never keeps another room's badge.
            setOnlineBadge(holder.majiaView, record.rank);
            return convertView;
        }
    }

    class UserRoomViewHolder {
        ImageView logoView;
        ImageView actionView;
        TextView nameView;
        ImageView majiaView;
        Button idButton;
        Button personNumButton;

    }
}
