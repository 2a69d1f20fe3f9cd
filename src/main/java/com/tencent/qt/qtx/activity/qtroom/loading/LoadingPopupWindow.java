/*
 * Full-width loading popup with a spinning wheel and a title, shown just below the status bar. A
 * timer posted on its handler dismisses it after a timeout through AutoDismissTask, and
 * scheduleDismiss swaps that timer for a plain timed dismiss. A StatusEvent whose flag is false
 * dismisses it at once. Dismissing unregisters the status listener, cancels the timeout and stops
 * the wheel.
 */
package com.tencent.qt.qtx.activity.qtroom.loading;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.qt.base.channel.StatusEvent;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.component.ProgressWheel;

public class LoadingPopupWindow extends PopupWindow {
	private Context context;
	protected LayoutInflater inflater;
	protected ViewGroup contentView;

	private int screenHeight;
	private int screenWidth;

	private String title;

	private ValueListener<StatusEvent> notificationListener = new PopupDismissCallback(
			this);

	public static interface DismissListener {
		public void onDismiss(LoadingPopupWindow widget);
	}

	DismissListener dismissListener;
	Handler handler = new Handler();
	Runnable autoDismissTask = new AutoDismissTask(this);

	Runnable dismissTask = new DismissTask(this);

	private ProgressWheel loadingWheel;

	private TextView loadingText;

	/**
	 * context must be an Activity, because dismiss casts it to one.
	 */
	public LoadingPopupWindow(Context context, int width, int height) {
		super(context);
		this.context = context;
		NotificationCenter.getInstance().register(StatusEvent.class, notificationListener);
		inflater = LayoutInflater.from(this.context);

		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		screenWidth = com.tencent.qt.framework.util.DeviceManager.getScreenWidth(this.context);
		screenHeight = com.tencent.qt.framework.util.DeviceManager.getScreenHeight(this.context);
		// A height of -1 becomes the screen height minus the status bar, e.g. 1920 - 72 = 1848
		// pixels; a width of -1 passes through, and PopupWindow treats it as match parent.
		if (-1 == height || height == -1)
			height = screenHeight - getStatusBarHeight();
		setWidth(width);
		setHeight(height);
		setBackgroundDrawable(new BitmapDrawable());
		contentView = (ViewGroup) LayoutInflater.from(this.context).inflate(
				R.layout.popup_window_login_room, null);
		setContentView(contentView);
		loadingWheel = ((ProgressWheel) contentView
				.findViewById(R.id.loading_progress));
		loadingWheel.startSpinning();

		loadingText = ((TextView) contentView.findViewById(R.id.qt_loading_text));
		if (this.title != null)
			loadingText.setText(this.title);
	}

	public LoadingPopupWindow(Context context) {
		this(context, -1, -1);
		NotificationCenter.getInstance().register(StatusEvent.class, notificationListener);
	}

	public void scheduleAutoDismiss(float secs) {
		handler.removeCallbacks(autoDismissTask);
		// The delay becomes whole milliseconds, e.g. 10f gives 10000 and 1.5f gives 1500; any
		// pending timeout is removed first, so only the latest one runs.
		handler.postDelayed(autoDismissTask, (long) (secs * 1000));
	}

	public void scheduleDismiss(float secs) {
		// Cancelling the timeout stops a popup that is closed on success from also running the
		// timeout path.
		handler.removeCallbacks(autoDismissTask);
		handler.postDelayed(dismissTask, (long) (secs * 1000));
	}

	@Override
	public void dismiss() {
		NotificationCenter.getInstance().unregister(StatusEvent.class, notificationListener);
		handler.removeCallbacks(autoDismissTask);
		loadingWheel.stopSpinning();
		// The window itself closes only while the activity is not finishing; the listener, timer
		// and wheel are released either way.
		if (!((Activity) context).isFinishing())
			super.dismiss();
	}

	public void onAutoDismiss() {
	}

	public int getStatusBarHeight() {
		int result = 0;
		int resourceId = context.getResources().getIdentifier(
				"status_bar_height", "dimen", "android");
		// Zero is returned when the platform has no status bar dimension.
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	public void showAtTop(Activity activity) {
		View decorView = activity.getWindow().getDecorView();
		int location[] = new int[2];
		decorView.getLocationOnScreen(location);
		// Gravity 0 places the window at absolute coordinates: x is 0 and y is the decor view's
		// top plus the status bar, e.g. 0 + 72 = 72.
		showAtLocation(decorView, 0, 0, location[1] + getStatusBarHeight());
	}

	public void setTitle(String title) {
		this.title = title;
		if (this.title != null)
			loadingText.setText(this.title);
	}

	public void showWithTitle(Activity activity, float timeout, String title){
		scheduleAutoDismiss(timeout);
		setTitle(title);
		showAtTop(activity);
	}
}
