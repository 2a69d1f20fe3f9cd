package com.tencent.qt.qtx.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.report.ReportServer;
import com.tencent.qt.base.report.StringReportItem;
import com.tencent.qt.qtx.R;

/**
 * Feedback: the text typed goes to the report server as a string report item; a dialog tells
 * whether it went.
 */
public class FeedBackActivity extends Activity {
	final int showSuccessWhat = 1;
	final int emptyContentWhat = 2;
	final int sendFailedWhat = 3;

	EditText contentEdit;
	Handler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		handler = new FeedBackHandler(this);
		contentEdit = (EditText) findViewById(R.id.et_content);
		findViewById(R.id.iv_category).setOnClickListener(new FeedBackCloseListener(this));
		findViewById(R.id.btn_submit).setOnClickListener(new FeedBackSubmitListener(this));
	}

	/** 0 when there is text to send; otherwise asks for it and returns 1. */
	int validateInput(View v) {
		if (contentEdit.getText().toString().trim().length() == 0) {
			handler.sendEmptyMessage(emptyContentWhat);
			return 1;
		}
		return 0;
	}

	/** Hands the text to the report server; without a signed-in user it cannot be sent. */
	class FeedBackSubmitTask implements Runnable {
		@Override
		public void run() {
			Account account = (Account) ChannelHost.getInstance().getService("account_service");
			if (account == null || account.getUserInfo() == null) {
				handler.sendEmptyMessage(sendFailedWhat);
				return;
			}
			StringReportItem item = new StringReportItem();
			item.setValue(contentEdit.getText().toString());
			ReportServer reportServer = new ReportServer();
			reportServer.addEvent(item);
			reportServer.report();
			handler.sendEmptyMessage(showSuccessWhat);
		}
	}

	/** The success dialog's button closes the feedback screen. */
	class FeedBackSuccessDialog implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			handler.post(new FeedBackDialogTask(this));
		}

		void handleConfirm() {
			finish();
		}
	}
}
