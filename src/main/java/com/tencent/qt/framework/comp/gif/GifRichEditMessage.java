/*
 * Lays out text runs and 24-pixel picture slots from left to right at the time they are added. It
 * wraps within width and grows height by lineHeight for each new line, with curX and curY marking
 * where the next element starts.
 */
package com.tencent.qt.framework.comp.gif;

import android.text.TextPaint;

import java.util.Vector;

public class GifRichEditMessage {
	public int width=400;
	public int height=0;
	public Vector<MessageElem> elems=new Vector<MessageElem>();
	public static final int lineHeight=19;
	
	public TextPaint paint=null;
	public int curX,curY;
	public GifRichEditMessage(TextPaint paint){
		this.paint=paint;
		curX=0;curY=0;
		height=lineHeight;
	}
	public void setWidth(int width){
		this.width=width;
	}
	public void addPic(int res){
		MessageElem elem=new MessageElem();
		elem.type=MessageElem.PIC;
		elem.gifId=res;
		int widthLeft=width-curX;
		// Example: width 400 and curX 380 leave 20, so the picture moves to x 0 on the next line
		// and the cursor ends at 24.
		if(widthLeft>24){
			elem.x=curX; elem.y=curY;
			curX += 24;
		}else{
			elem.x=0; elem.y=curY+lineHeight;
			curX=24; curY += lineHeight; height += lineHeight;
		}
		elems.add(elem);
	}
	public void addMessage(String msg){
		// Each \r starts a new line. Within a segment, breakText takes as many characters as fit
		// in the remaining width and reports their measured width in widths[0], which advances
		// curX.
		String lines[]=msg.split("\r");
		for(int i=0;i<lines.length;i++){
			if(i!=0){
				curY += lineHeight; curX=0; height += lineHeight;
			}
			int len=lines[i].length();
			for(int j=0;j<len;){
				if(j!=0){
					curX=0;curY += lineHeight; height += lineHeight;
				}
				int width1=width-curX;float widths[]=new float[1];

				int sublen=paint.breakText(lines[i], j, len, true, width1, widths);
				// When nothing fits, go on to a new line, or on an empty line take one character.
				if(sublen==0){
					if(curX>0){
						curX=0;curY += lineHeight; height += lineHeight;
						continue;
					}
					sublen=1;
				}
				
				String mmm=lines[i].substring(j, j+sublen);
				MessageElem elem=new MessageElem();
				elem.type=MessageElem.TEXT; elem.message=mmm;
				elem.x=curX; elem.y=curY;
				elems.add(elem);
				j+=sublen; curX += widths[0];
			}
		}
	}
	public int getHeight(){ return height+9; }
	
	class MessageElem {
		public final static int PIC=1, TEXT=2;
		int type;
		String message;
		int gifId;
		int x,y;
	}
}
