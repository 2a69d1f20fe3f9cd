/*
 * Shows a full-width progress dialog with a custom layout holding a spinning icon and a message,
 * and can dismiss itself after a delay. create builds and configures the dialog, and showTimed
 * also shows it and schedules the dismissal. When the delay runs out, the callback gets onTimeout
 * before the dialog is dismissed. cancel removes the pending task, so a cancelled dialog does not
 * time out later.
 */
package com.tencent.qt.qtx.ui.component;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qt.qtx.R;

public final class LoadingDialog extends ProgressDialog {
	
	private Context context;
	private View contentView;
	private TextView messageView;
	private ImageView iconView;
	private Button cancelButton;
	
	private LoadingDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		// Views are inflated in the constructor so setMessage works before show; onCreate later
		// attaches this same view as the content.
		this.contentView = View.inflate(this.context, R.layout.mm_progress_dialog, null);
		this.messageView = (TextView) contentView.findViewById(R.id.mm_progress_dialog_msg);
		this.iconView = (ImageView) contentView.findViewById(R.id.mm_progress_dialog_icon);
		this.cancelButton = (Button) contentView.findViewById(R.id.cancel_btn);
		setCanceledOnTouchOutside(true);
	}
	
	/**
	 * Bound to the looper of the thread that builds the dialog, which therefore must have one.
	 */
	Handler handler = new Handler();
	Callback callback;
	Runnable dismissTask = new DelayedDismissRunnable(this);

	public void dismissAfter(float seconds) {
		// Removing the task first means repeated calls restart the timer instead of stacking
		// dismissals; 1.5 seconds becomes 1500 ms.
		handler.removeCallbacks(dismissTask);
		handler.postDelayed(dismissTask, (long)(seconds * 1000));
	}
	
	public static LoadingDialog create(Context context, CharSequence message,
			boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		LoadingDialog dialog = new LoadingDialog(context, R.style.mmalertdialog);
		dialog.setMessage(message);
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		// Overrides the touch-outside setting that setCancelable just copied from cancelable, so
		// dialogs built here never close on an outside tap.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}
	
	public static LoadingDialog showTimed(Context context, CharSequence message, float seconds) {
		LoadingDialog dialog = create(context, message, true, null);
		dialog.show();
		dialog.dismissAfter(seconds);
		return dialog;
	}
	
	@Override
	public final void dismiss() {
		// Any exception from the base dismiss is swallowed, so a timer that fires after the window
		// has gone does not throw.
		try {
			super.dismiss();
		} catch (Exception exception) {
			
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(contentView, new LinearLayout.LayoutParams(-1, -1));
		// Relative-to-self pivots of 0.5 spin the icon about its centre, repeating forever at one
		// linear turn per second.
		RotateAnimation rotateanimation = new RotateAnimation(0.0F, 360F, 1, 0.5F, 1, 0.5F);
		rotateanimation.setInterpolator(new LinearInterpolator());
		rotateanimation.setRepeatCount(-1);
		rotateanimation.setDuration(1000L);
		iconView.startAnimation(rotateanimation);
		WindowManager.LayoutParams layoutparams = getWindow().getAttributes();
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to the
		// content.
		layoutparams.width = -1;
		layoutparams.height = -2;
		onWindowAttributesChanged(layoutparams);
	}

	@Override
	public void cancel() {
		if (handler != null)
			handler.removeCallbacks(dismissTask);
		super.cancel();
	}
	
	@Override
	public final void setCancelable(boolean flag) {
		super.setCancelable(flag);
		setCanceledOnTouchOutside(flag);
	}
	
	@Override
	public final void setMessage(CharSequence message) {
		// Sets only the custom layout's message view; the base ProgressDialog message is left
		// unset.
		messageView.setText(message);
	}
	
	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public interface Callback {
		void onTimeout(LoadingDialog dialog);
	}
}
