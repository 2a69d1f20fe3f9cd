/*
 * Draws a laid-out mix of text runs and GIF frames, and keeps the frames animating. addGif and
 * addMessage hand placement to GifRichEditMessage, and onDraw walks its element list, drawing text
 * with paint and each picture with the frame GifController returns for its id. startGif arms a
 * main-looper handler. Each REDRAW message it handles invalidates the view and re-posts itself
 * after the controller's next delay. Detaching cancels the pending message, and attaching re-posts
 * one if animation was started.
 */
package com.tencent.qt.framework.comp.gif;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.view.View;

public class GifRichEdit extends View{
	public static final int REDRAW=1;
	public RichEditHandler handler=new RichEditHandler(Looper.getMainLooper());
	public GifController controller;
	public GifRichEditMessage message;
	public boolean hasGif=false;
	private boolean gifStarted=false;
	public TextPaint paint=null;
	public int DEFAULT_TEXT_SIZE=14;

	public GifRichEdit(Context context){
		super(context);
		controller=new GifController(context);
		hasGif=false;
		paint=new TextPaint();
		paint.setAntiAlias(true);
		paint.setColor(0xff000000);
		paint.setTextSize(DEFAULT_TEXT_SIZE);
		message=new GifRichEditMessage(paint);
	}
	
	public GifRichEdit(Context context,TextPaint paint){
		super(context);
		controller=new GifController(context);
		hasGif=false;
		this.paint=paint;
		message=new GifRichEditMessage(paint);
	}

	public void setTextPaint(TextPaint paint){
		this.paint=paint;
	}
	/**
	 * Returns -1 and adds nothing when loadGif reports a nonzero code; otherwise it queues the
	 * picture for layout, marks the view as having a GIF and returns 0.
	 */
	public int addGif(int gifRes){
		if(controller.loadGif(gifRes)!=0)
			return -1;
		else{
			message.addPic(gifRes);
			hasGif=true;
		}
		return 0;		
	}
	public void addMessage(String msg){
		message.addMessage(msg);
	}
	/**
	 * The width is read only while elements are being added, so set it before calling addGif or
	 * addMessage; elements already placed keep their positions.
	 */
	public void setRichEditWidth(int width){
		message.setWidth(width);
	}
	public int getRichEditHeight(){
		return message.getHeight();
	}
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int size=message.elems.size();
		for(int i=0;i<size;i++){
			GifRichEditMessage.MessageElem m=message.elems.get(i);
			if(m.type==GifRichEditMessage.MessageElem.TEXT){
				// An element's y is the top of its line, so one line height is added to reach the
				// text baseline.
				canvas.drawText(m.message, m.x, m.y+GifRichEditMessage.lineHeight, paint);
			}else{
				canvas.drawBitmap(controller.getNewBitmap(m.gifId),m.x, m.y+5, null);
			}
		}
	}
	/**
	 * Does nothing unless some addGif succeeded; the first redraw comes after 1000 ms, and later
	 * ones follow the controller's delays.
	 */
	public void startGif(){
		if(hasGif){
			handler.sendEmptyMessageDelayed(REDRAW, 1000);			
			gifStarted=true;
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(gifStarted && !handler.hasMessages(REDRAW))
			handler.sendEmptyMessage(REDRAW);
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeMessages(REDRAW);
		super.onDetachedFromWindow();
	}
	
	public class RichEditHandler extends Handler{

		public RichEditHandler() {
			super();
		}

		public RichEditHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			invalidate();
			long nextDelay=controller.getNextDelay();
			handler.sendEmptyMessageDelayed(REDRAW,nextDelay);
		}
		
	}
}
