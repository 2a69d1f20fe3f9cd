/*
 * Shows a bottom sheet where the user picks a gift and a quantity on two wheels, and sends the
 * gift through the gift service. setGifts fills the gift wheel from a filtered list and refreshes
 * the total on the present button. initViews attaches listeners to both wheels and both buttons.
 * sendGift checks the balance and the room service, and may only ask for confirmation. Otherwise
 * it registers giftListener for PresentGiftResult before issuing the request. setRoomInfo must be
 * called before a gift is sent, because the request reads its uin.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.extra.GiftService;
import com.tencent.qt.base.extra.ItemInfo;
import com.tencent.qt.base.extra.PresentGiftResult;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.AnchorVideoInfo;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.util.ImageUrls;
import com.tencent.qt.framework.util.CollectionUtils;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.app.AppStateService;
import com.tencent.qt.qtx.ui.base.widget.WheelView;
import com.tencent.qt.qtx.ui.base.widget.adapter.WheelTextAdapter;
import com.tencent.qt.qtx.ui.util.MessageUtil;
import com.tencent.qt.qtx.ui.util.imagecache.ImageViewLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GiftBoardDialog extends Dialog {
    /**
     * Set by setRoomInfo. sendGift reads its uin, so it must be non-null before a gift is sent.
     */
    AnchorVideoInfo roomInfo;
    /**
     * Holds the filtered gifts, indexed by the gift wheel's current item. It must be non-empty
     * before totalPrice or sendGift runs, or get throws IndexOutOfBoundsException.
     */
    List<ItemInfo> gifts;
    boolean sending;

    WheelView giftWheel;
    WheelView counterWheel ;
    Button presentButton;
    Button cancelButton;

    GiftSelectListener listener;
    /**
     * Holds the gift and count of the request in flight. They are set just before presentGift and
     * reset to null and 0 if the request could not be issued.
     */
    ItemInfo selectedGift;
    int selectedCount;

    GiftWheelAdapter giftAdapter;
    CounterWheelAdapter counterAdapter;

    public GiftBoardDialog(Context context) {
        super(context, R.style.Actionsheet_Theme);
        initViews(context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void initViews(Context context) {
        setContentView(R.layout.dialog_gift_board);

        gifts = new ArrayList<ItemInfo>();

        giftWheel = (WheelView)findViewById(R.id.wheel_gifts);
        counterWheel = (WheelView)findViewById(R.id.wheel_counter);
        presentButton = (Button)findViewById(R.id.btn_present);
        cancelButton = (Button)findViewById(R.id.btn_cancel);

        giftAdapter = new GiftWheelAdapter(context, null);
        // The gift wheel starts with an empty adapter, and setGifts replaces it once the list is
        // known.
        giftWheel.setVisibleItems(2);
        giftWheel.setViewAdapter(giftAdapter);
        giftWheel.setSoundEffectsEnabled(true);

        counterAdapter = new CounterWheelAdapter(context);
        counterWheel.setVisibleItems(4);
        counterWheel.setViewAdapter(counterAdapter);
        // Selects index 1 of the counter values, so the quantity defaults to 10.
        counterWheel.setCurrentItem(1);
        counterWheel.setSoundEffectsEnabled(true);

        giftWheel.addChangingListener(new WheelChangedListener(this));
        giftWheel.addScrollingListener(new WheelScrollStateListener(this));

        counterWheel.addChangingListener(new WheelChangedRefreshListener(this));
        counterWheel.addScrollingListener(new WheelScrollStateRefreshListener(this));

        presentButton.setOnClickListener(new ShowDialogClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    public void setListener(GiftSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        // A width and height of -1 are MATCH_PARENT, so the sheet spans the window and is anchored
        // at the bottom.
        attributes.width = -1;
        attributes.height = -1;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.DialogAnimationStyle);
        super.show();
    }

    private void loadGiftImage(ImageView iconView, ItemInfo gift) {
        // The gift's description is turned into the image URL. Its expireTime, truncated to int,
        // is passed as the loader's third argument.
        String iconUrl = ImageUrls.ossImageUrl(gift.description);
        ImageViewLoader.getInstance().display(iconUrl, iconView, (int) gift.expireTime);
    }

    public interface GiftSelectListener {
        public void onGiftSelected(ItemInfo giftInfo, int count);
    }

    /**
     * Wraps its own copy of the gifts, so later edits to the dialog's list are not seen until
     * setGifts builds a new adapter. A null or empty collection gives an empty list.
     */
    private class GiftWheelAdapter extends WheelTextAdapter {
        List<ItemInfo> gifts;

        protected GiftWheelAdapter(Context context, Collection<ItemInfo> gifts) {
            super(context, R.layout.wheel_gift_item, R.id.item_name);

            if (CollectionUtils.isEmpty(gifts)) {
                this.gifts = new ArrayList<ItemInfo>();
            }else{
                this.gifts = new ArrayList<ItemInfo>(gifts);
            }
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        @Override
        public View getItemView(int index, View cachedView, ViewGroup parent) {
            View view = super.getItemView(index, cachedView, parent);
            // Shows rank as the price with a T suffix, so rank 10 reads 10T, and loads the gift's
            // icon into the row.
            ItemInfo gift = gifts.get(index);
            ((TextView) view.findViewById(R.id.item_price)).setText(String.format("%dT", gift.rank));
            ImageView iconView = (ImageView) view.findViewById(R.id.item_icon);
            loadGiftImage(iconView, gift);
            return view;
        }

        @Override
        protected CharSequence getItemText(int i) {
            return gifts.get(i).name;
        }
    }

    private class CounterWheelAdapter extends WheelTextAdapter {
        /**
         * counterValues and counterNames are parallel arrays, where index i pairs a quantity with
         * its label. getItemCount uses counterValues.length, so both arrays must keep the same
         * length.
         */
        private int[] counterValues = new int[]{1, 10, 33, 66, 199, 520};
        private String[] counterNames = new String[]{
                "一生一世",
                "十全十美",
                "生生世世",
                "顺顺利利",
                "长长久久",
                "我爱你"
        };

        protected CounterWheelAdapter(Context context) {
            super(context, R.layout.wheel_counter_item, R.id.item_name);
        }

        @Override
        public int getItemCount() {
            return counterValues.length;
        }

        @Override
        public View getItemView(int index, View cachedView, ViewGroup parent) {
            View view = super.getItemView(index, cachedView, parent);
            TextView counterText = (TextView) view.findViewById(R.id.item_counter);
            counterText.setText(String.valueOf(counterValues[index]));
            return view;
        }

        @Override
        protected CharSequence getItemText(int i) {
            return counterNames[i];
        }

        /**
         * Maps a wheel index to its quantity. An index outside 0 to 5 throws
         * ArrayIndexOutOfBoundsException.
         */
        public int getCounterValue(int index) {
            return counterValues[index];
        }

    }

    /**
     * Returns true only when the room service exists and giftId is in the list for its room type.
     * roomType 4 checks the longer list, and any other type checks the two-entry list. With no
     * room service the result is false.
     */
    private boolean isGiftAllowed(long giftId) {
        boolean allow = false;
        long[] allowedGiftIds = {47, 63};
        long[] allowedGiftIdsForChaoShuo = {56, 58, 59, 60, 61, 62, 85, 99, 104, 105, 106};

        RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        if (roomInfo != null) {
            if (4 == roomInfo.roomType) {
                for (int index = 0; index < allowedGiftIdsForChaoShuo.length; index++) {
                    if (allowedGiftIdsForChaoShuo[index] == giftId) {
                        allow = true;
                        break;
                    }
                }
            } else {
                for (int index = 0; index < allowedGiftIds.length; index++) {
                    if (allowedGiftIds[index] == giftId) {
                        allow = true;
                        break;
                    }
                }
            }
        }

        return allow;
    }

    /**
     * The balance is checked first against rank times quantity, so rank 10 with 66 costs 660. A
     * missing gift service or room service ends the call silently. When showOption is set and the
     * total is at least 1, only a confirmation dialog is shown and nothing is sent. The request
     * goes out only on a call with showOption false.
     */
    void sendGift(boolean showOption) {
        int index = giftWheel.getCurrentItem();
        ItemInfo gift = gifts.get(index);
        index = counterWheel.getCurrentItem();
        int counterValue = counterAdapter.getCounterValue(index);

        GiftService giftService = (GiftService) AppStateService.getInstance().getService("gift_service");
        if (null == giftService) {
            return;
        }
        int totalPrice = gift.rank * counterValue;
        long balance = giftService.getBalance();
        if (totalPrice > balance) {
            MessageUtil.showMessage(getContext(), "当前帐号余额不足，请及时充值", true);
            return;
        }

        RoomInfo roomInfo = (RoomInfo) AppStateService.getInstance().getService("room_service");
        if (null == roomInfo) {
            return;
        }
        if (totalPrice >= 1 && showOption) {
            MessageUtil.showDialog(getContext(), new ConfirmDialogClickListener(this), "提示", "继续赠送", "取消", null,
                    "您将送给艺人 " + counterValue + " 个" + gift.name);
            return;
        }

        long mainRoomId = roomInfo.roomInfo.roomId;
        long subRoomId = roomInfo.anchorInfo.roomId;
        selectedGift = gift;
        selectedCount = counterValue;

        // The listener is registered before the request so that a result delivered during or right
        // after presentGift reaches it. It is removed again if the request is not issued.
        NotificationCenter.getInstance().register(PresentGiftResult.class,
                giftListener);

        boolean requestStatus = giftService.presentGift(
                this.roomInfo.uin, mainRoomId, subRoomId, gift.id, counterValue);

        if (!requestStatus) {
            NotificationCenter.getInstance().unregister(PresentGiftResult.class,
                    giftListener);
            selectedGift = null;
            selectedCount = 0;
        }
    }

    /**
     * Created along with the instance, so sendGift registers and unregisters the same listener
     * object.
     */
    private ValueListener<PresentGiftResult> giftListener = new DialogResultListener(this);

    /**
     * Maps a present-result code to a user message. Without a room service it returns a generic
     * failure text. roomType 4 swaps the text for codes 2, -40085 and -40089, and any unlisted
     * code falls to the default text.
     */
    String getErrorMessage(int result) {
        String error = null;
        RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");

        if (roomInfo == null) {
            error = "赠送礼物失败";
            return error;
        }

        switch (result) {
            case 1:
                error = "您的T豆余额不足，请先充值";
                break;
            case 2:
                error = (4 == roomInfo.roomType) ? "当前无解说，不能赠送礼物"
                        : "当前艺人不是签约艺人或该房间艺人，不能赠送礼物";
                break;
            case 3:
                error = "含有敏感词";
                break;
            case 4:
                error = "没有礼包礼物";
                break;
            case 5:
                error = "参数错误";
                break;
            case 6:
                error = "礼物金额错误";
                break;
            case -40085:
                error = (4 == roomInfo.roomType) ? "当前无解说，不能赠送礼物" 
                      : "当前艺人不是该房间艺人，不能赠送礼物";
                break;
            case -40084:
                error = "您的T豆余额不足，请先到电脑上的QT充值";
                break;
            case -40086:
                error = "你一次赠送的礼物过多，请重新选择数量";
                break;
            case -40089:
                error = (4 == roomInfo.roomType) ? "当前无解说，不能赠送礼物"
                        : "当前艺人不是签约艺人";
                break;
            default:
                error = "服务器异常，请稍后重试";
                break;
        }

        return error;
    }

    /**
     * The colored span starts at index 7, the first character after the seven-character prefix,
     * and ends just after the first T. For a price of 660 the digits sit at indexes 7 to 9 and the
     * T at 10, so 660T is colored.
     */
    final void updatePriceText() {
        int price = totalPrice();
        String priceText = String.format("赠送礼物(总价%dT)", price);
        int pos = priceText.indexOf("T");
        SpannableString spannableString = new SpannableString(priceText);
        spannableString.setSpan(new ForegroundColorSpan(0xFFDCBD56), 7, pos + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        presentButton.setText(spannableString);
    }

    /**
     * The index is ignored, and the price is recomputed from both wheels' current items.
     */
    final void onCounterChanged(int index) {
        updatePriceText();
    }

    /**
     * Returns the int product of rank and quantity, so rank 5 with quantity 520 gives 2600.
     */
    private int totalPrice() {
        int index = giftWheel.getCurrentItem();
        ItemInfo gift = gifts.get(index);
        index = counterWheel.getCurrentItem();
        int counterValue = counterAdapter.getCounterValue(index);

        return gift.rank * counterValue;
    }

    /**
     * Keeps only gifts that are enabled and for which isGiftAllowed is false, so with no room
     * service every enabled gift is kept. updatePriceText then reads the list through totalPrice,
     * so an empty result throws.
     */
    public void setGifts(Collection<ItemInfo> gifts) {
        this.gifts.clear();

        for (ItemInfo giftInfo : gifts) {
            if (giftInfo.enabled && !isGiftAllowed(giftInfo.id)) {
                this.gifts.add(giftInfo);
            }
        }

        this.gifts.size();
        giftAdapter = new GiftWheelAdapter(getContext(), this.gifts);
        giftWheel.setViewAdapter(giftAdapter);
        giftWheel.setCurrentItem(1);
        updatePriceText();
    }

    public void setRoomInfo(AnchorVideoInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
}
