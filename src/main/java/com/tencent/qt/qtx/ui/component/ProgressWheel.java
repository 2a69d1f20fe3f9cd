/*
 * Draws a light-grey full circle and, while spinning, a blue 60-degree arc on top of it.
 * startSpinning sets the flag and sends message 0 to spinHandler, which is given this view.
 * stopSpinning clears the flag, resets progress, removes pending message 0 and redraws. The fields
 * isSpinning, progress, spinSpeed and delayMillis are package-private, so the handler class can
 * reach them.
 */
package com.tencent.qt.qtx.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spinning arc on a rim circle. While spinning, ProgressWheelHandler moves the arc by spinSpeed
 * degrees every delayMillis.
 */
public class ProgressWheel extends View {

	boolean isSpinning = false;
	int progress = 0;
	int spinSpeed = 10;
	int delayMillis = 20;
	ProgressWheelHandler spinHandler = new ProgressWheelHandler(this);

	private int barLength = 60;
	private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();

	public ProgressWheel(Context context) {
		this(context, null);
	}

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The stroke is 3 dp converted to pixels, for both rim and bar; at density 2.0 it is 6 px.
		float width = 3 * getResources().getDisplayMetrics().density;
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStrokeWidth(width);
		rimPaint.setColor(Color.LTGRAY);
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeWidth(width);
		barPaint.setColor(Color.BLUE);
	}

	public void startSpinning() {
		isSpinning = true;
		spinHandler.sendEmptyMessage(0);
	}

	public void stopSpinning() {
		isSpinning = false;
		progress = 0;
		spinHandler.removeMessages(0);
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The inset is one stroke width per side, because a stroke is drawn centred on its path.
		// For example, w=100, h=80 and stroke 6 give size 68 and bounds (16,6)-(84,74).
		float inset = rimPaint.getStrokeWidth();
		float size = Math.min(w, h) - 2 * inset;
		bounds.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawArc(bounds, 0, 360, false, rimPaint);
		// In drawArc, angle 0 points right, so progress - 90 starts the bar at twelve o'clock when
		// progress is 0. stopSpinning resets progress, so the next spin starts there.
		if (isSpinning)
			canvas.drawArc(bounds, progress - 90, barLength, false, barPaint);
	}
}
