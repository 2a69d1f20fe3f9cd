/*
 * Draws a circular picture view with a rim circle, a progress arc, a centred text line at the
 * bottom, and a bitmap shaped into a circle. Bounds and paints are rebuilt only in onSizeChanged,
 * so the colour setters take effect at the next size change. Circle size comes from the layout
 * params rather than the measured size, so the view needs FrameLayout params with explicit pixel
 * sizes.
 */
package com.tencent.qt.qtx.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

public class CircleImageView extends View {
    private Paint rimPaint = new Paint();
    private Paint barPaint = new Paint();
    private Paint textPaint = new Paint();
    private Paint bitmapPaint;
    private Matrix matrix;

    private RectF outerBounds;
    private RectF innerBounds;

    float textHeight;
    float textDescent;
    private int paddingTop;
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;

    private int barWidth;
    private int rimWidth;

    private Handler handler;

    private int barColor;
    private int rimColor;
    private int textColor;

    private int bitmapWidth;
    private int bitmapHeight;

    private float cornerRadius;

    private BitmapShader shader;

    private int centerX;
    private int innerX;


    int alpha;
    private String text = "";

    public CircleImageView(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        // CLAMP on both axes stretches the edge pixels past the bitmap's bounds, so parts of the
        // circle outside the bitmap take the edge colours.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        bitmapPaint.setShader(shader);
        // alpha is the half-sweep in degrees of the arc drawn in onDraw; 150 gives a 300-degree
        // arc.
        alpha = 150;
        // When a handler is set, it is told with message 101 that the bitmap changed.
        if (handler != null) {
            handler.sendEmptyMessage(101);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // updateLayout reads textHeight, which only updatePaints sets, so each layout uses the
        // text height from the previous size change, and zero on the first.
        updateLayout();
        updatePaints();
        invalidate();
    }

    private void updateLayout() {
        // The padding getters are overridden to return these same fields, so these lines keep the
        // values set through the setPadding setters rather than reading View padding.
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();

        // The cast throws ClassCastException unless the view's layout params are FrameLayout
        // params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)getLayoutParams();

        int width = getLayoutParams().width;
        // Circle diameter: with a height of 200, textHeight 30 and padding 10 and 10, this gives
        // 150, so cornerRadius is 75.
        float height = getLayoutParams().height - textHeight - paddingTop - paddingBottom;
        cornerRadius = height/2;
        // Centres a square of side height horizontally: with width 300 and height 150, left is 75
        // and right is 225.
        outerBounds = new RectF((width - height)/2, paddingTop, (width - height)/2 + height, height + paddingTop);
        // Inset by barWidth on every side, so the stroked rim, the arc and the bitmap all sit
        // inside the outer square.
        innerBounds = new RectF(outerBounds.left + barWidth, outerBounds.top + barWidth, outerBounds.right - barWidth, outerBounds.bottom - barWidth);
        centerX = (getLayoutParams().width - paddingRight - barWidth)/2;
        innerX = centerX - barWidth + 1;
    }

    private void updatePaints() {
        barPaint.setColor(barColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);

        rimPaint.setColor(rimColor);
        rimPaint.setAntiAlias(true);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(rimWidth);

        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(24);// TODO here hardcode the text's font size
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        System.out.println("top = " + fontMetrics.top);
        System.out.println("ascent = " + fontMetrics.ascent);
        System.out.println("descent = " + fontMetrics.descent);
        System.out.println("bottom = " + fontMetrics.bottom);
        System.out.println("leading = " + fontMetrics.leading);

        // Line height rounded up plus 2 pixels: with ascent -22.3 and descent 5.9, ceil(28.2) + 2
        // gives 31.
        textHeight = (int) (Math.ceil(fontMetrics.descent - fontMetrics.ascent) + 2);
        textDescent = fontMetrics.descent;
    }

    /**
     * Returns this class's own field, so padding set through View.setPadding is not seen by
     * updateLayout; use setPaddingTop instead.
     */
    @Override
    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    @Override
    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    @Override
    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    @Override
    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public int getRimColor() {
        return rimColor;
    }

    public void setRimColor(int rimColor) {
        this.rimColor = rimColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A start and sweep of 360 degrees draws a full rim circle.
        canvas.drawArc(innerBounds, 360, 360, false, rimPaint);

        // The arc is centred on the bottom at 90 degrees and spans alpha on each side: with alpha
        // 150 it runs from -60 to 240, leaving a 60-degree gap at the top.
        canvas.drawArc(innerBounds, 90-alpha, alpha*2, false, barPaint);

        float textWidth = textPaint.measureText(text);
        // Centres the text horizontally and places its baseline textDescent above the bottom edge,
        // so descenders stay inside the view.
        canvas.drawText(text, getWidth()/2 - textWidth/2, getHeight() - textDescent, textPaint);

        // Drawn last, over the rim and arc, and only after setBitmap has built the shader.
        // cornerRadius is at least half of innerBounds' side, so the rounded rectangle is a
        // circle.
        if(shader != null) {
            canvas.drawRoundRect(innerBounds, cornerRadius, cornerRadius, bitmapPaint);
        }
    }
}
