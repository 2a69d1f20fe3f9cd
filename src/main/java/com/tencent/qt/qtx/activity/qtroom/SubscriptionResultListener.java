/*
 * Handles one subscription result and unregisters itself on the first event. It acts only for
 * result 0 with anchor info present: it copies the result and the subscribed flag into the anchor
 * info, then shows the subscribe button with a label chosen by that flag. Any other result leaves
 * the state and the button unchanged.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.SubscribeResult;

class SubscriptionResultListener implements ValueListener<SubscribeResult> {
    final QTVideoRoomActivity activity;

    SubscriptionResultListener(QTVideoRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(SubscribeResult subscribeResult) {
        NotificationCenter.getInstance().unregister(SubscribeResult.class, this);
        if (subscribeResult.result == 0 && activity.anchorInfo != null) {
            activity.anchorInfo.state = subscribeResult.result;
            activity.anchorInfo.online = subscribeResult.subscribed;
            if (activity.subscribeButton != null) {
                activity.subscribeButton.setVisibility(View.VISIBLE);
                if (!activity.anchorInfo.online) {
                    activity.subscribeButton.setText("订阅艺人");
                }
                else {
                    activity.subscribeButton.setText("已订阅");
                }
            }
        }
    }
}
