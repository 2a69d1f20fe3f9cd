/*
 * Handler that turns feedback status messages into dialogs on the looper of the thread that
 * created it. A success message shows a confirm dialog backed by a new FeedBackSuccessDialog.
 * Empty-content and send-failure messages show plain notice dialogs.
 */
package com.tencent.qt.qtx.activity;

import android.os.Handler;
import android.os.Message;

import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class FeedBackHandler extends Handler {
    final FeedBackActivity feedBackActivity;

    FeedBackHandler( final FeedBackActivity feedBackActivity ) {
        this.feedBackActivity = feedBackActivity;
    }

    @Override
    public void handleMessage( Message msg ) {
        super.handleMessage( msg );

        // The what codes are instance fields of the activity rather than constants, so an if-else
        // chain is used instead of a switch. A code that matches none of them is ignored.
        if ( msg.what == this.feedBackActivity.showSuccessWhat ) {
            QTLog.i( "FeedBackActivity", "msg UI_SHOW_SUCCESS" );
            // The inner-class instance is bound to this activity and passed to showDialog to
            // handle the dialog's response.
            FeedBackActivity.FeedBackSuccessDialog feedbackDialog = this.feedBackActivity.new FeedBackSuccessDialog();
            MessageUtil.showDialog( this.feedBackActivity, feedbackDialog, "提示", "确定", null, null, "反馈成功！" );
        }
        else if ( msg.what == this.feedBackActivity.emptyContentWhat ) {
            MessageUtil.showDialog( this.feedBackActivity, "提示", "请输入反馈内容！" );
        }
        else if ( msg.what == this.feedBackActivity.sendFailedWhat ) {
            MessageUtil.showDialog( this.feedBackActivity, "提示", "发送失败！" );
        }
    }
}
