/*
 * Popup window that shows room menu actions in a grid just below an anchor view. addItem and
 * clearItems only change the item list and mark it dirty. The grid adapter is rebuilt lazily in
 * showAt, so changes appear the next time the menu is shown. Clicks go through
 * OptionMenuItemClickListener, which dismisses the popup and then notifies the selection listener.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.component.ActionItem;
import com.tencent.qt.framework.util.DeviceManager;

import java.util.ArrayList;

public class RoomOptionMenu extends PopupWindow {		
    private int screenWidth;
    
    private int screenHeight;
    
    private Rect anchorRect = new Rect();
    private final int[] location = new int[2];
    
    /**
     * Gravity passed to showAtLocation; it stays 0.
     */
    private int gravity = 0;
    
    ArrayList<ActionItem> items = new ArrayList<ActionItem>();
    
    Context context;
    
    OnMenuItemSelectListener listener;
    
    private GridView gridView;
    
    private boolean dirty;
    
    public RoomOptionMenu(Context context, int width, int height) {
    	super(context);                  	        
    	     
    	this.context = context;
    	
    	setFocusable(true);
    	setTouchable(true);
    	setOutsideTouchable(true);
                 	 
    	this.screenWidth = DeviceManager.getScreenWidth(this.context);
    	this.screenHeight = DeviceManager.getScreenHeight(this.context);
    	 
    	setWidth(width);
    	setHeight(height);
      
    	// An empty background drawable is set together with the outside-touchable flag, which many
    	// platform versions need before a touch outside the popup dismisses it.
    	setBackgroundDrawable(new BitmapDrawable());

        LayoutInflater inflater = LayoutInflater.from(this.context);            
        View view = inflater.inflate(R.layout.room_option_menu, null);              
        
        setContentView(view);
    	
        initView();
    }              
    
    private void initView() { 
    	gridView = (GridView)this.getContentView().findViewById(R.id.menu_grid);
    	gridView.setOnItemClickListener(new OptionMenuItemClickListener(this));
    }             
    
    public void showAt(View anchor){
    	anchor.getLocationOnScreen(location);
        // The anchor's screen rectangle is recorded, but only its bottom edge places the popup.
        // For example, an anchor at y=100 with height 48 puts the popup's top at y=148, with x 0.
        anchorRect.set(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());	  
        
        if(dirty)
        	updateAdapter();

    	showAtLocation(anchor, gravity, 0, anchorRect.bottom);
    }
    
    private void updateAdapter(){
    	// The dirty flag is reset as the new adapter is installed. The adapter reads the live
    	// items list, so no copy is taken.
    	dirty = false;
    	gridView.setAdapter(new OptionMenuAdapter(this));
    }
    
    public void addItem(ActionItem item){
    	// Null items are ignored and leave the dirty flag unchanged.
    	if(item == null)
    		return;
    	
    	items.add(item);
    	dirty = true;
    }
    
    public void clearItems(){
    	// Clearing an already empty list does not mark the menu dirty, so no adapter rebuild
    	// follows.
    	if(!items.isEmpty()){
    		items.clear();   
    		dirty = true;
    	}
    }
    
    public void setListener(OnMenuItemSelectListener listener){
    	this.listener = listener;
    }
    
    public interface OnMenuItemSelectListener {
    	void onMenuItemSelect(ActionItem item, int position);
    }        
}
