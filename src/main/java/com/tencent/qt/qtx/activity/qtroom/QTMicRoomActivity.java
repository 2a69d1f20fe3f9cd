/*
 * Runs the voice-only mic room screen. onCreate takes the room service from ChannelHost, hooks up
 * its mic-order controller, notification listeners and timers, and builds the views. The room and
 * mic-order callbacks below mostly post numbered Messages to uiHandler2, so views change inside
 * MicMessageHandler on the thread that created it. The order callbacks replace micOrderList, move
 * currentMicUin and restart the controller's countdown before posting 103 (order label) and 110
 * (list refresh). Room state and mode arrive as 109 and 108 and drive updateRoomModeShow.
 * SpeakingUserManager maps talking members to five avatar slots, and back or onDestroy reports
 * audio quality and exits the room, guarded by exitHandled.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.qtx.EngQualityReportData;
import com.qq.qtx.VoiceEngine;
import com.tencent.qt.base.account.Gender;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.report.ReportAccumulator;
import com.tencent.qt.base.report.ReportServer;
import com.tencent.qt.base.room.MicOrderController;
import com.tencent.qt.base.room.MicOrderService.MicOrderItem;
import com.tencent.qt.base.room.PhoneStateEvent;
import com.tencent.qt.base.room.RangePair;
import com.tencent.qt.base.room.ResultCode;
import com.tencent.qt.base.room.RoomEventListener;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.room.TypedPayload;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.base.util.TimerScheduler;
import com.tencent.qt.base.util.UpdateConfig;
import com.tencent.qt.base.voice.QualityKey;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.network.Network;
import com.tencent.qt.framework.util.DeviceManager;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.account.AccountInfo;
import com.tencent.qt.qtx.ui.component.listview.QTListView;
import com.tencent.qt.qtx.ui.util.MessageUtil;
import com.tencent.qt.qtx.ui.util.imagecache.ImageViewLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mic-order controller reaches this activity through both addListener and setListener, and as
 * a LeftTimeListener it reports countdown seconds through onLeftTimeClick.
 */
public class QTMicRoomActivity extends QTBaseRoomActivity  implements RoomEventListener,MicOrderController.LeftTimeListener {
	
	/**
	 * Static, so the value is shared by every instance of this screen; true means the local mic
	 * has been switched off in VoiceEngine, and onCreate starts it at true.
	 */
	static boolean micMuted;
	Button micButton;
	/**
	 * Created only in onCreate's success branch, so it stays null when the room service is
	 * missing; the join, quit, exit and mic-state callbacks check it for null before posting.
	 */
	Handler uiHandler2;
	/**
	 * Members by uin, filled by messages 100 and 101 and trimmed by 102; a speaking event (105)
	 * for a uin not in this map is ignored.
	 */
	HashMap<Long, AccountInfo> userMap;
	/**
	 * Mic queue whose element 0 is the user holding the mic; the list callbacks replace the
	 * reference wholesale, while onJoinMicOrderList appends to it in place.
	 */
	private List<MicOrderItem> micOrderList;
	private TextView micInfoText;
	private TextView micOrderInfoText;
	private TextView micOrderLeftTime;
	private Button micOrderListButton;
	Button micOrderApplyButton;
	/**
	 * Rebound to the current micOrderList on message 110, because the callbacks swap in a new list
	 * object rather than editing the old one.
	 */
	private MemberAdapter memberAdapter;
	private QTListView listView;
	private View micOrderView;
	MicOrderController micRoomManager;
	ImageViewLoader imageLoader;
	Button roomMicOrderButton;
	
	/**
	 * panelOffset and panelState2 are dp values for the order panel; only the pre-API-11 branch of
	 * animateMicPanel reads panelState2, and 240 there means collapse.
	 */
	int panelOffset = 0;
	int panelState2 = 240;
	/**
	 * Seconds handed to startLeftTimer, set from the refresh callback's leftTime, the room
	 * config's micTime, onManagerMicTimeInc or onLeftTimeClick.
	 */
	int leftTimeSeconds=0;
	
	/**
	 * Build.VERSION.SDK_INT; below 11 the panel is moved by rewriting layout params instead of an
	 * ObjectAnimator, which the platform only offers from API 11.
	 */
	public int sdkVersion;
		
		//房间状态
		int roomState = 0;
		
		//房间模式(排麦，主题，自由)
		int roomMode = 0;
		
		//当前麦上用户id
		private long  currentMicUin = 0;
		
		//是否处于排麦列表中
		boolean inMicOrder = false;
		/**
		 * Only read in message 112, where the engine mic is toggled only while this is true; 106,
		 * 107 and updateRoomModeShow clear it.
		 */
		boolean micOn = false;
		
		//退出上报与退出房间是否已执行
		private boolean exitHandled = false;
		
		/**
		 * -1 means no timer is scheduled; the -1 checks in onCreate and hideInputBar2 keep at most
		 * one timer per field, and onDestroy cancels each one and resets it to -1.
		 */
		private int orderTimerId = -1;
		private int refreshTimerId = -1;
		
		/**
		 * These four listeners are unregistered in onDestroy; the ResultCode one is registered
		 * only once the room service is found, the other three unconditionally.
		 */
		private ValueListener<QualityKey> voiceListener = new VoiceEventListener(this);
		private ValueListener<PhoneStateEvent> phoneStateListener = new PhoneStateListener(this);
		private ValueListener<RangePair> micOrderListener = new OpenMicFailListener(this);
		private ValueListener<ResultCode> roomEventListener = new WifiAudioConfirmListener(this);
		
		
		/**
		 * One avatar cell in the speaking strip, holding its views and the bound uin; speaking
		 * mirrors the mic icon, and speakTicks counts startSpeaking calls since the last stop or
		 * hide.
		 */
		class SpeakingSlot {
			RelativeLayout layout;
			TextView nameView;
			ImageView  avatarView;
			ImageView  micIcon;
			boolean  speaking;
			long  speakTicks=0;
			long  uin;
			
			public SpeakingSlot(int layoutId,int iconId,int avatarId,int nameId)
			{
				// findViewById may return null, so every method checks its own view before
				// touching it.
				layout =  (RelativeLayout) QTMicRoomActivity.this.findViewById(layoutId);
				nameView = (TextView) QTMicRoomActivity.this.findViewById(nameId);
				avatarView = (ImageView) QTMicRoomActivity.this.findViewById(avatarId);
				micIcon =  (ImageView) QTMicRoomActivity.this.findViewById(iconId);
				speaking = false;
				uin = 0;
			}

			//裁剪为居中的圆形头像
			public Bitmap toCircleBitmap(Bitmap bmp) { 
				// Crops the centre square of bmp and paints it through a circular path onto a new
				// ARGB_8888 bitmap; a null or zero-sized input returns null.
				Bitmap sbmp=null; 
				if (bmp!=null) { 
					int w=bmp.getWidth();
					int h=bmp.getHeight();
					if ((w<=0) || (h<=0)) {
						return sbmp;
					}
					
					// Side of the square crop, which is the shorter edge: a 120x80 bitmap gives
					// 80.
					int radius = Math.min(w, h); 
					
					// Only left and top are used later, as the crop origin; for 120x80 that is
					// (20, 0), which centres the 80x80 square.
					Rect src = new Rect((w-radius)/2, (h-radius)/2, (w-radius)/2, (h-radius)/2); 
					sbmp=Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888);                      
					Canvas canvas = new Canvas(sbmp); 
					Paint paint = new Paint(); 
					paint.setAntiAlias(true);  

					Bitmap mSrcBitmap=null;
					mSrcBitmap = Bitmap.createBitmap(bmp, src.left, src.top, radius, radius, null, true); 
					
					final Path path = new Path(); 
					// The oval is inscribed in the square; with the CLAMP BitmapShader only pixels
					// inside it are drawn, so the corners stay transparent.
					path.addOval(new RectF(0, 0, radius, radius), Path.Direction.CW); 

					paint.setShader(new BitmapShader(mSrcBitmap,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP));

					
					canvas.drawPath(path, paint); 
				} 
				return sbmp; 
			} 
			
			/**
			 * A BitmapDrawable hands back its own bitmap; any other drawable is drawn at its
			 * intrinsic size, and one without a positive intrinsic size yields null, which
			 * toCircleBitmap then passes through as null.
			 */
			public Bitmap toBitmap(Drawable d) {
				Bitmap bitmap = null;
				if (d instanceof BitmapDrawable) {
		            bitmap = ((BitmapDrawable) d).getBitmap();
		        }else {
		        	int ww, wh;
		        	ww = d.getIntrinsicWidth();
		        	wh = d.getIntrinsicHeight();
		        	if ((ww<=0) || (wh<=0)) {
		        		return bitmap;
		        	}
		        	
		        	bitmap = Bitmap.createBitmap(ww, wh, Bitmap.Config.ARGB_8888);	
		            Canvas canvas = new Canvas(bitmap);
		            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		            d.draw(canvas);
		        }
				
				return bitmap;
			}
			
			
			/**
			 * The uin is stored before any view checks, so the slot keeps its owner even without
			 * an avatar view; a null drawable returns early and leaves the name unset.
			 */
			public void bindUser(long uin,int iconResId,String name)
			{
				this.uin = uin;
				if (avatarView != null)
				{
					Drawable d = getResources().getDrawable(iconResId);
		            if (d == null) return;
					Bitmap b = toBitmap(d);
					avatarView.setImageBitmap(toCircleBitmap(b));
				}
				
				if (nameView != null)
					nameView.setText(name);
			}
			
			//显示槽
			public void show()
			{
				if (layout != null)
					layout.setVisibility(View.VISIBLE);
			}
			
			//隐藏槽
			public void hide()
			{
				// Hiding also clears the speaking flag and ticks without hiding the mic icon, so a
				// reused slot starts counting from zero; INVISIBLE keeps the cell's space, so the
				// other slots do not shift.
				if (layout != null)
				{
					layout.setVisibility(View.INVISIBLE);
					speaking = false;
			    	speakTicks = 0;
				}
			}
			
			/**
			 * The icon is shown only on the first call after a stop; every call adds one tick, so
			 * three level events in a row give speakTicks 3.
			 */
			public void startSpeaking()
			{
				if (micIcon != null)
				{
					if (!speaking)
					{
						micIcon.setVisibility(View.VISIBLE);
						speaking = true;
					}
					speakTicks += 1;
				}
			}
			
			/**
			 * Ticks are reset even when the icon was already hidden.
			 */
			public void stopSpeaking()
			{
				if (micIcon != null)
				{
					if (speaking)
					{
						micIcon.setVisibility(View.INVISIBLE);
						speaking = false;
					}
					speakTicks = 0;
				}
			}
			
			public long getUin()
			{
				return uin;
			}
			
			public boolean isSpeaking()
			{
				return speaking;
			}
			
			public long getSpeakTicks()
			{
				return speakTicks;
			}
			
			/**
			 * Clears the counter and leaves the icon and speaking flag alone.
			 */
			public void resetTicks()
			{
				speakTicks = 0;
			}
		}
		
		/**
		 * Assigns speaking uins to the five fixed slots; uinToSlot and slotFree are changed
		 * together under lock, so a slot is free exactly when no uin maps to it.
		 */
		class SpeakingUserManager {
			/** The screen the speaking slots are on. */
			final QTMicRoomActivity owner = QTMicRoomActivity.this;
			private final Object lock = new Object();
			/**
			 * Separate from the activity's field of the same name; only scheduleHide and
			 * cancelHideTimer use it.
			 */
			int refreshTimerId = -1;
			/**
			 * Slot 4 is wired to the views with suffix 05, as the constructor shows.
			 */
			SpeakingSlot[] slots = new SpeakingSlot[5];
			LinearLayout container;
			//uin到槽位的映射
			HashMap<Long, Integer> uinToSlot;
			//槽位是否可用
			boolean[] slotFree;
			
			public SpeakingUserManager()
			{
				slots[0] = new SpeakingSlot(R.id.Layout_imageView00,R.id.imageView_mic00,R.id.imageView00,R.id.tv_anchor_name00);
				slots[1] = new SpeakingSlot(R.id.Layout_imageView01,R.id.imageView_mic01,R.id.imageView01,R.id.tv_anchor_name01);
				slots[2] = new SpeakingSlot(R.id.Layout_imageView02,R.id.imageView_mic02,R.id.imageView02,R.id.tv_anchor_name02);
				slots[3] = new SpeakingSlot(R.id.Layout_imageView03,R.id.imageView_mic03,R.id.imageView03,R.id.tv_anchor_name03);
				slots[4] = new SpeakingSlot(R.id.Layout_imageView05,R.id.imageView_mic05,R.id.imageView05,R.id.tv_anchor_name05);
				container =  (LinearLayout) QTMicRoomActivity.this.findViewById(R.id.Speaking_User_Layout);
				uinToSlot = new HashMap<Long, Integer>();
				slotFree = new boolean[5];
				slotFree[0] = true;
				slotFree[1] = true;
				slotFree[2]=true;
				slotFree[3]=true;
				slotFree[4]=true;
			}

			/**
			 * A new uin takes the lowest free slot; when all five are taken it replaces the first
			 * slot whose user is not speaking, and if all five are speaking the new user is
			 * dropped. A known uin is only marked speaking, so the icon appears on the second
			 * nonzero level event: the first binds and shows the slot, the second calls
			 * startSpeaking.
			 */
			public void addSpeakingUser(long uin,int resId,String name)
			{
				synchronized(lock){
				if (!uinToSlot.containsKey(uin))
				{
					QTLog.i("SpeakingUser", "AddSpeakingUser" + uin);
					// The map only grows through this method and shrinks with the slot flags, so
					// its size equals the number of taken slots.
					if(uinToSlot.size()>=5)
					{
						//槽位已满时替换第一个未说话的用户
						for (int i=0;i<5;i++)
						{
							if (!slots[i].isSpeaking())
							{
								// The replaced slot stays marked taken in slotFree; only the map
								// entry changes owner.
								uinToSlot.remove( slots[i].getUin());
								slots[i].bindUser(uin, resId,name);
								uinToSlot.put(uin, i);
								slots[i].show();								
								break;
							}
						}
					}
					else
					{
						//寻找位置靠前的空闲槽
						int i=0;
						for (i=0;i<5;i++)
						{
							if (slotFree[i])
							{
								slots[i].bindUser(uin, resId,name);
								uinToSlot.put(uin, i);
								slotFree[i] =false;
								slots[i].show();
								break;
							}
						}
						
					}
				}
				else
				{
					//已存在
					startSpeaking(uin);
				}
				}

			}

			/**
			 * Frees the slot and hides it; a uin with no slot is ignored apart from the log line.
			 */
			public void removeSpeakingUser(long uin)
			{
				synchronized(lock){
					QTLog.i("SpeakingUser", "RemoveSpeakingUser" + uin);
					if (uinToSlot.containsKey(uin))
					{
						int idx = uinToSlot.get(uin);
						slotFree[idx] = true;
						slots[idx].hide();
						uinToSlot.remove(uin);
					}
				}
			}

			public void startSpeaking(long uin)
			{
				synchronized(lock){
					QTLog.i("SpeakingUser", "StartSpeaking" + uin);
					if (uinToSlot.containsKey(uin))
					{
						int idx = uinToSlot.get(uin);
						slots[idx].startSpeaking();
					}
				}
			}

			public void stopSpeaking(long uin)
			{
				synchronized(lock){
					QTLog.i("SpeakingUser", "StopSpeaking" + uin);
					if (uinToSlot.containsKey(uin))
					{
						int idx = uinToSlot.get(uin);
						slots[idx].stopSpeaking();
					}
				}
			}
			public void cancelHideTimer()
			{
				  if (refreshTimerId != -1)
				  {
					TimerScheduler.getInstance().cancel(refreshTimerId);
					refreshTimerId = -1;
				  }
			}
			/**
			 * Cancels any earlier timer first, so at most one SpeakingCheckRunnable schedule is
			 * live for this manager.
			 */
			public void scheduleHide() {
				//删除重新设置
				cancelHideTimer();
				refreshTimerId = TimerScheduler.getInstance().schedule(5000,new SpeakingCheckRunnable(this),5000,0);
			}

			public void showContainer() {
				if (container != null)
					container.setVisibility(View.VISIBLE);
			}
			/**
			 * GONE rather than INVISIBLE, so in order mode the strip takes no space.
			 */
			public void hideContainer() {
				if (container != null)
				container.setVisibility(View.GONE);
			}
			
			/**
			 * Hides all five slots and marks them free under the lock, returning the manager to
			 * its freshly built state.
			 */
			public void resetSlots() {
				synchronized(lock){
				for (int i= 0;i<5;i++)
				{
					slots[i].hide();
				}
				if (uinToSlot != null)
					uinToSlot.clear();
				slotFree[0] = true;
				slotFree[1] = true;
				slotFree[2]=true;
				slotFree[3]=true;
				slotFree[4]=true;
				}
			}
		}
		
		SpeakingUserManager speakingUsers;
		
	/**
	 * Reconnects to the room service's mic-order controller, asks again for mic state and the
	 * order list, stops the countdown, and rebuilds the adapter over the current micOrderList. It
	 * then collapses the order panel with a 400 ms move from 0 to 240 dp. It uses
	 * micOrderApplyButton and micOrderView, which onCreate looks up.
	 */
	@Override
	public void ResetInit() {
		super.ResetInit();
		
		RoomInfo rs;
		rs = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		if (rs != null)
		{
			micRoomManager = (MicOrderController)rs.getMicOrderService();
			micRoomManager.addListener(this);
			micRoomManager.queryMicState();
			micRoomManager.sendMicOrderQuery(0);
			micRoomManager.setListener(this);
			micRoomManager.stopLeftTimer();
		}	
		
		
		memberAdapter = new MemberAdapter(this);
		
		listView = (QTListView) findViewById(R.id.xListView);
		listView .setAdapter(memberAdapter);
		listView .setPullLoadEnable(false);
		listView .setPullRefreshEnable(false);
		listView.setDivider(null);
		memberAdapter.setItems(micOrderList);
		memberAdapter.notifyDataSetChanged();
		
		// On old platforms the list and apply button are hidden, because there the panel is only
		// moved through layout params.
		if (sdkVersion < 11) {
			listView .setVisibility(View.GONE); 
			micOrderApplyButton .setVisibility(View.GONE);
		}
		
		panelOffset = 0;
		panelState2 = 240;
		animateMicPanel(400,0, 240);
	}
	
	/**
	 * The controller reports the seconds left here; the list callbacks also call it with 0 when
	 * the queue empties. The value is stored, then SendRoomIdRunnable, built on this activity, is
	 * passed to runOnUiThread.
	 */
	@Override	
	public void onLeftTimeClick(int leftseconds) {
		this.leftTimeSeconds = leftseconds;
		runOnUiThread(new SendRoomIdRunnable(this));
	}
	
	/**
	 * Returns right after super when getLauncher() is false, leaving launched unset so onDestroy
	 * skips listener removal and the exit report.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    QTLog.i("QTMicRoomActivity" , "onCreate getLauncher():" + getLauncher());
	    if (!getLauncher()) return;
	    launched = true;
	    
	    this.sdkVersion = Build.VERSION.SDK_INT;
	    userMap = new HashMap<Long, AccountInfo>();
	    
	    NotificationCenter.getInstance().register(QualityKey.class, voiceListener);
    	NotificationCenter.getInstance().register(RangePair.class, micOrderListener);
    	NotificationCenter.getInstance().register(PhoneStateEvent.class, phoneStateListener);
    	imageLoader = ImageViewLoader.getInstance();
	    RoomInfo rs;
		rs = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		   // Without the room service the screen finishes, and uiHandler2, the views and
		   // speakingUsers stay null.
		   if(rs == null){
			   QTLog.i("QTMicRoomActivity" , "QTMicRoomActivity Oncreate roomservice = null");
			   this.finish();
		   }else{
				// Built on the thread running onCreate, so handleMessage runs on that thread's
				// looper, after onCreate has returned.
				uiHandler2 = new MicMessageHandler();
				// Starts empty so the adapter and the size checks in the callbacks always have a
				// list.
				micOrderList = new ArrayList<MicOrderItem>();
				
				micRoomManager = (MicOrderController)rs.getMicOrderService();
				micRoomManager.addListener(this);
				micRoomManager.queryMicState();
				micRoomManager.sendMicOrderQuery(0);
				((ImageView)this.findViewById(R.id.iv_video_loading)).setVisibility(View.GONE);
				micRoomManager.setListener(this);
				
				memberAdapter = new MemberAdapter(this);
				
				listView = (QTListView) findViewById(R.id.xListView);
				listView .setAdapter(memberAdapter);
				listView .setPullLoadEnable(false);
				listView .setPullRefreshEnable(false);
				listView.setDivider(null);
				memberAdapter.setItems(micOrderList);
				memberAdapter.notifyDataSetChanged();
				
				micOrderInfoText=  (TextView)this.findViewById(R.id.mic_order_info_string);
				micOrderLeftTime=  (TextView)this.findViewById(R.id.mic_order_left_time);

				
				micOrderView = this.findViewById(R.id.layout_room_micorder_view);
				
								
				micOrderListButton= (Button)this.findViewById(R.id.room_mic_order_btnlist);
				micOrderListButton.setOnClickListener(new SwapSeatsClickListener(this));

				micOrderApplyButton = (Button)this.findViewById(R.id.room_micorder_apply_btn);
				micOrderApplyButton.setOnClickListener(new MicOrderClickListener(this));				
								
				// Same old-platform collapse as in ResetInit, done here only below API 11.
				if (sdkVersion < 11) {
					listView .setVisibility(View.GONE); 
					micOrderApplyButton .setVisibility(View.GONE);
					animateMicPanel(400,0, 240);
				}
				
				// The local mic starts muted; message 112 or the mic button changes it later.
				micMuted = true;
				micButton = (Button)this.findViewById(R.id.mic_btn);
				micButton.setOnClickListener(new MicToggleClickListener(this));	
				
				micInfoText = (TextView)this.findViewById(R.id.mic_info_string);
				roomMicOrderButton = (Button)this.findViewById(R.id.room_mic_order_btn);
				// Stays GONE; updateRoomModeShow also hides it on every call.
				roomMicOrderButton.setVisibility(View.GONE);
				
				headImageView.setImageResource(R.drawable.mic_mode_bkg);
				LinearLayout llbuffering = (LinearLayout) this.findViewById(R.id.ll_video_buffering);
				if (llbuffering != null)
					llbuffering.setVisibility( View.GONE);
				
				ViewGroup layout = (ViewGroup)this.findViewById(R.id.room_mic_top_headtitle);
				ViewGroup layoutRoom = (ViewGroup)this.findViewById(R.id.room_video_top_headtitle);
				
				layout.setVisibility(View.VISIBLE);
				layoutRoom.setVisibility(View.GONE);
				
				// Made after the layout is in place, because each SpeakingSlot looks up its views
				// while being built.
				speakingUsers = new SpeakingUserManager();
				speakingUsers.scheduleHide();
				
				VoiceEngine.getInstance().setUserId(rs.anchorInfo.roomId);
				rs.getStateProfile().addListener(this);
				NotificationCenter.getInstance().register(ResultCode.class, this.roomEventListener);
				// The guard keeps a single ClearCacheRunnable schedule; its first argument is 30 *
				// 60 * 1000 = 1,800,000.
				if (orderTimerId == -1)
				{
					orderTimerId = TimerScheduler.getInstance().schedule(30 * 60 * 1000,new ClearCacheRunnable(this),-1,0);
				}
				hideInputBar2();
		   }
	}

	/**
	 * Schedules AudioQualityReporter once, with 10 * 60 * 1000 = 600,000 as the first argument;
	 * the -1 check stops a second schedule.
	 */
	private void hideInputBar2() {
		if (refreshTimerId == -1)
		{
			refreshTimerId = TimerScheduler.getInstance().schedule(10 * 60 * 1000,new AudioQualityReporter(this),-1,0);
		}
	}


    /**
     * Fills a ReportAccumulator with both room ids (cast to int), fixed items, and the VoiceEngine
     * quality counters, then sends it through a new ReportServer. Item 3 is set to 1 only when
     * called on exit. If the engine has no quality data nothing is sent. Otherwise the jitter and
     * render stats are reset right after being read, so each report covers the span since the
     * previous one.
     */
    final void reportQualityStats(boolean fromonDestroy) {
        ReportAccumulator report = new ReportAccumulator<>(11, 174);
        long mainroomid = 0, subroomid = 0;
        RoomInfo roomInfo = (RoomInfo)ChannelHost.getInstance().getService("room_service");
        if (roomInfo != null)
        {
        	mainroomid = roomInfo.roomInfo.roomId;
        	subroomid =  roomInfo.anchorInfo.roomId;
        }
        report.setItem(1,(int)mainroomid);
        report.setItem(2,(int)subroomid);
        report.setItem(174, 0);
        report.setItem(8,0);
        report.setItem(6,1);
        report.setItem(10, 2900);
        
        if(fromonDestroy) report.setItem(3, 1);
        VoiceEngine engine = VoiceEngine.getInstance();
		EngQualityReportData tmp = engine.getQualityReportData();
		if(tmp != null)
		{
			engine.resetJitterStat();
			engine.resetRenderStat();
			report.setItem(106, tmp.unShouldPlayFrames);
			report.setItem(107, tmp.unBreakFrames);
			report.setItem(108, tmp.unBreakTimes);
			QTLog.i("ReportServer", "report mainroomid=%d, subroomid=%d isexitroom=%s jb shouldframes:%d,%d,%d", mainroomid, subroomid, fromonDestroy, tmp.unShouldPlayFrames, tmp.unBreakFrames, tmp.unBreakTimes);
	
	
			// The ten overall break-time values go to keys 109 to 118.
			for(int i =0; i<10; i++)
			{
				report.setItem(i+109, tmp.arrBreakTime[i]);
				QTLog.i("ReportServer", "report jb PLAY_BREAK_1:%d", tmp.arrBreakTime[i]);
			}
			// Five streams, each with a run of keys per counter: stream j goes to j+11, j+16, j+21
			// and so on, so a counter fills five neighbouring keys, for example 76 to 80 for
			// current frames.
			for(int j = 0; j < 5; j++)
			{
				report.setItem(j+11, tmp.arrShouldPlayFrames[j]);
				report.setItem(j+16, tmp.arrBreakFrames[j]);
				report.setItem(j+21, tmp.arrBreakTimes[j]);
				QTLog.i("ReportServer", "report jb AUDIO_JB_1_SHOULD_FRAMES:%d,%d,%d", tmp.arrShouldPlayFrames[j], tmp.arrBreakFrames[j], tmp.arrBreakTimes[j]);
	
				for(int i =0; i<10; i++)
				{
					// i*5+26+j spreads the 10x5 detail table over keys 26 to 75: stream 0 gets 26,
					// 31, …, 71 and stream 4 gets 30, 35, …, 75.
					report.setItem(i*5+26 + j, tmp.arrBreakTimeDetail[j][i]);
				}	
				
				report.setItem(j+76, tmp.arrJBCurrentFrames[j]);
				report.setItem(j+81, tmp.arrJBRecieveFrames[j]);
				report.setItem(j+86, tmp.arrJBConcealFrames[j]);
				report.setItem(j+91, tmp.arrJBConcealTimes[j]);
				report.setItem(j+96, tmp.arrJBDropFrames[j]);
				report.setItem(j+101, tmp.arrJBDropTimes[j]);
				report.setItem(j+119, tmp.arrJBResendCount[j]);
				report.setItem(j+124, tmp.arrJBValidResendCount[j]);
				report.setItem(j+129, tmp.arrJBLateDrop[j]);
				report.setItem(j+134, tmp.arrJBInsaneDrop[j]);
				report.setItem(j+139, tmp.arrJBFullDrop[j]);
				report.setItem(j+144, tmp.arrJBForwordDrop[j]);
				report.setItem(j+149, tmp.arrJBDupDrop[j]);
				report.setItem(j+154, tmp.arrJBAdjustDrop[j]);
				for(int i =0; i<20; i++)
				{
					// The first three late-drop buckets go to i*5+159+j (159, 164, 169 for stream
					// 0), and the other seventeen are appended with addValue under key j+169.
					if(i<3) 
						report.setItem(i*5+159 + j, tmp.arrJBLateDropDetail[j][i]);
					else 
						report.addValue(j+169, Integer.valueOf(tmp.arrJBLateDropDetail[j][i]));
				}
			}
			QTLog.i("ReportServer", "arrreport set val");
			ReportServer reportServer = new ReportServer();
			reportServer.addEvent(report);
			reportServer.report();
			QTLog.i("ReportServer", "arr reportsvr end");
		}
			
	}
	
	@Override
	protected void updateMainRoomTitle()
	{
		super.updateMainRoomTitle();
	}

	/**
	 * On the first back press (repeat count 0) the quality report is sent and the room is exited
	 * once; exitHandled is shared with onDestroy, so leaving by either path does this only once.
	 * The key is always passed on to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	  if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
		  
	    RoomActionHolder actions = (RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service");
	    if (actions != null && !exitHandled)
	    {
	    	exitHandled = true;
	    	reportQualityStats(true);
			actions.getProfile().exitRoom2();
	    }
	  }
	  
	  return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Each time the sub-room title updates, room state is queried again and the network check
	 * runs, but only when the room service exists.
	 */
	@Override
	protected void updateSubRoomTitle() {
		super.updateSubRoomTitle();
	
		RoomInfo rs;
		rs = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		if (rs != null)
		{
			onQueryRoomState(rs.mode);
			registerHeadsetReceiver();
		}
	}
	
	/**
	 * networkMode 3 and Wi-Fi only log, as does having no network; a mobile connection with
	 * networkMode 0 shows a continue/cancel dialog. Any other mode on mobile data does nothing.
	 */
	void registerHeadsetReceiver() {
		QTLog.i("avnetwork" , "avnetwork microom audio checkconnection");					
		if (UpdateConfig.networkMode == 3) {
			QTLog.i("avnetwork" , "avnetwork microom audio network_mode_all");
		} else if (!Network.getInstance().hasAvailableNetwork())
			QTLog.i("avnetwork" , "avnetwork microom audio no network");
		else if (Network.getInstance().isWifiActive())
			QTLog.i("avnetwork" , "avnetwork microom audio wifi active");
		else if (UpdateConfig.networkMode == 0) {
			MessageUtil.showDialog(this, new NetworkDialogListener(), "提示", "继续", "取消", null,
					"检测到当前连接的网络不是wifi网络，是否继续使用?");
			QTLog.i("avnetwork" , "avnetwork microom audio only wifi, tell user");
		}
	}
	
	class NetworkDialogListener implements DialogInterface.OnClickListener {

		/**
		 * which == -1 is DialogInterface.BUTTON_POSITIVE, so only the continue button posts a
		 * MicOrderRunnable built on this listener to the UI thread; cancel does nothing.
		 */
		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (which == -1)
				runOnUiThread(new MicOrderRunnable(this));
		}

		/**
		 * Sets networkPrompt to 3, posts a ResultCode with code -3 through NotificationCenter, and
		 * shows a toast-style hint pointing to settings.
		 */
		final void onDialogConfirmed() {
			QTLog.i("avnetwork" , "avnetwork video start after dialog confirm");
			UpdateConfig.networkPrompt = 3;
			ResultCode resultCode = new ResultCode();
			resultCode.code = -3;
			NotificationCenter.getInstance().post(resultCode);
			MessageUtil.showMessage(QTMicRoomActivity.this, "您可以到设置中修改网络播放的默认选项", true);
		}		
	}
	
	@Override
	public void onChat(TypedPayload msg) {
		super.onChat(msg);
		
	}
	
	
	/**
	 * Listener removal, the speaking timer and the exit report run only when onCreate got past the
	 * launcher check. The two activity timers are cancelled in every case, and their -1 checks
	 * make this a no-op when they were never scheduled.
	 */
	@Override
	protected void onDestroy() {

		QTLog.i("QTMicRoomActivity" , "onDestroy getLauncher():" + getLauncher());
		if (launched) {
    	NotificationCenter.getInstance().unregister(QualityKey.class, voiceListener);
    	NotificationCenter.getInstance().unregister(RangePair.class, this.micOrderListener);
    	NotificationCenter.getInstance().unregister(ResultCode.class, this.roomEventListener);
    	NotificationCenter.getInstance().unregister(PhoneStateEvent.class, phoneStateListener);
    	
    	if ( speakingUsers != null)
			 speakingUsers.cancelHideTimer();
    	
		RoomActionHolder actions = (RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service");
	    // Skipped when the back key already reported and exited.
	    if (actions != null && !exitHandled)
	    {
	    	exitHandled = true;
	    	reportQualityStats(true);
			actions.getProfile().exitRoom2();
	    }
		
		}
		
		if (orderTimerId != -1)
		{
			TimerScheduler.getInstance().cancel(orderTimerId);
			orderTimerId = -1;
		}
		
		if (refreshTimerId != -1)
		{
			TimerScheduler.getInstance().cancel(refreshTimerId);
			refreshTimerId = -1;
		}
		
		super.onDestroy();
	}
	
	private class MicMessageHandler extends  Handler {

	/**
	 * All view changes go through here. 100 to 102 keep userMap in step with the member list, 103
	 * and 104 set the order and countdown labels, 105 drives the speaking strip, 106 and 107
	 * switch the mic button, 108 and 109 carry room mode and state, 110 refreshes the list, 111
	 * and 112 follow mic-state changes, 113 handles a mic open failure, and 114 handles
	 * phone-state changes.
	 */
	@Override        
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		 switch (msg.what) {    
    	    //房间成员列表
				case 100:
				{
					// A full member list replaces the map instead of merging into it; a null list
					// leaves it empty.
					userMap.clear();
					List<AccountInfo> listobj = (List<AccountInfo> )msg.obj;
					if (listobj != null)
					{
						for (AccountInfo info : listobj)
						{
							long uin = info.getUin();
							String name = info.getNickname();
							userMap.put(uin,info);
							
						}
					}
				}
				break;
    		//加入事件
    		case 101:        
    		{
    			AccountInfo info = (AccountInfo )msg.obj;
    			if (info != null)
    			{
    				long uin = info.getUin();
    				String name = info.getNickname();
    				userMap.put(uin, info);
    			}
    		}
    	        break;            
    		//退出事件
    		case 102:
    		{
    			// A leaving member also loses their speaking slot; speakingUsers is set in the
    			// same onCreate branch as the handler, so it exists by the time messages run.
    			AccountInfo info = (AccountInfo )msg.obj;
    			if (info != null)
    			{
    				long uin = info.getUin();
    				userMap.remove(uin);
    	            speakingUsers.removeSpeakingUser(uin);
    			}
    		}
    			
    	        break;            
    	       
    		//排麦事件返回
    		case 103:
    		{
    			// The order label only changes in order mode (roomMode 2); in the other modes the
    			// welcome text set by updateRoomModeShow stays.
    			if (2 == roomMode)
    			{
    				String leftinfo = (String)msg.obj;
    				if (micOrderInfoText!=null)
    				{
    					micOrderInfoText.setText(leftinfo);
    				}
    				updateMicOrderButton();
    				initViews();
    			}
    		}
    			break;
    			
    		//剩余时间事件返回
    		case 104:
    		{
    			// This local shadows the field, so the countdown value on the activity is left
    			// alone; arg1 of zero or less blanks the label even when obj carried text.
    			String leftinfo = (String)msg.obj;
    			int  leftTimeSeconds = (int)msg.arg1;
    			if (micOrderLeftTime!=null)
    			{
    				micOrderLeftTime.setText(leftinfo);
    			}
    			
    			if (leftTimeSeconds <= 0)
    			{
    				if (micOrderLeftTime!=null)
        			{
    					micOrderLeftTime.setText("");
        			}
    			}
    		}
    			break;
    		//说话状态变化
    		case 105:
    		{
    			// Only mode 1 level events for known members count: level 0 marks the user silent,
    			// any other level adds them to the strip with the boy or girl default avatar
    			// chosen by gender, or marks them speaking if they are already there.
    			QualityKey audioLevel = (QualityKey )msg.obj;
    			long uin = audioLevel.getSessionId();
    			AccountInfo userinfo = userMap.get(uin);
    			QTLog.i("MicUser", "uin:" + uin);
    			if ((userinfo != null) && (audioLevel.getMode() == 1))
    			{
    				int level = audioLevel.getLevel();
    				if (level == 0)
    					speakingUsers.stopSpeaking(uin);
    				else
    				{
    					String name = userinfo.getNickname();
    					Gender g = userinfo.getGender();
    					int avatar = (g==Gender.male) ? R.drawable.default_head_boy:R.drawable.default_head_girl;
    					speakingUsers.addSpeakingUser(uin,avatar,name);
    				}
    			}
    		}
    	        break;            
    	     // 上麦状况更新     
    		case 106:
    		{	
    			// The user may take the mic: the button is enabled, but the mic stays muted until
    			// turned on.
    			if (micButton!=null)
				{
    				micButton.setEnabled(true);
    				micMuted = true;
    				micOn = false;
    				
				}

    		}
    			break;
    			
    		case 107:
    		{	
    			// When the room service reports a nonzero mic state the engine mic is cut, the
    			// button is unselected and disabled; the order button is refreshed either way.
    			if (micButton!=null)
				{
    				RoomInfo rs;
    				rs = (RoomInfo) ChannelHost.getInstance().getService("room_service");
    				if ((rs != null) && (rs.getMicState() != 0))
    				{
    					VoiceEngine va = VoiceEngine.getInstance();
    					va.setMicEnabled(false);
    					micMuted = true;
    					micOn = false;
    					micButton.setSelected(false);
    					micButton.setEnabled(false);
    				}

				}
    			
    			updateMicOrderButton();
    			
    		}
    			break;
    			
    		//房间模式改变
    		case 108:
    		{
    			// 108 and 109 each store one half and redraw using the stored other half, so both
    			// must arrive for the screen to reflect a new state and mode pair.
    			roomMode = msg.arg1;
    			updateRoomModeShow(roomState,roomMode);
    		}
    	      
    	        break;            
    	    //房间状态发生变化，需要更新界面显示   
    		case 109:
    		{
    			roomState = msg.arg1;
    			updateRoomModeShow(roomState,roomMode);
    		}
    	        break;            
    		// Rebinds the adapter to whatever list object micOrderList holds now.
    		case 110:
    		{
    			if (micOrderList != null)
    			{
    					memberAdapter.setItems(micOrderList);
    					memberAdapter.notifyDataSetChanged();
    			}
    		}
    		break;
    			
    		case 111:
    		{
    			updateMicOrderButton();
    		}
    		break;
    		
    		case 112:
    		{
    	        // Type 1 follows the controller: with isMicOn true an unmuted mic is muted,
    	        // otherwise a muted mic is unmuted, in both cases only while micOn; then both
    	        // buttons are refreshed. Type 2 only refreshes the order button, and type 3 copies
    	        // the controller's mic time into the countdown seconds.
    	        int type = msg.arg1;
    	        if (1 == type)
    	        {
    	        	if (micRoomManager.isMicOn())
        			{
        				if ((micOn) && (!micMuted))
        				{
        					VoiceEngine va = VoiceEngine.getInstance();
        					va.setMicEnabled(false);
        					micMuted = true;
        					micButton.setSelected(false);
        				}
        			}            			    					
        			else
        			{
        				if ((micOn) &&(micMuted))
        				{
        					VoiceEngine va = VoiceEngine.getInstance();
        					va.setMicEnabled(true);
        					micMuted = false;
        					micButton.setSelected(true);
        				}            				
        			}
        			
        			updateRoomMicButton();
    	        	updateMicOrderButton();
    	        }
    	        else if (2 == type)
    	        {
    	        	updateMicOrderButton();
    	        }
    	        else if(3 == type)
    	        {
    	        	leftTimeSeconds =  micRoomManager.getMicTime();
    	        }
    		}
    		break;
    		
    		case 113:
    		{
    			// Shown when the mic cannot be opened; the text asks the user to grant recording
    			// permission, and the mic is forced muted.
    			MessageUtil.showMessage(QTMicRoomActivity.this, "麦克风打开失败，请在手机应用授权管理中打开QT的录音权限", true);
    			VoiceEngine va = VoiceEngine.getInstance();
    			micMuted = true;
    			va.setMicEnabled(false);
    			micButton.setSelected(false);
    		}
    		break;
    		case 114:
    		{
    			// arg1 carries the ordinal of the phone state. When a call ends and the user was
    			// unmuted, the engine mic is turned off and on again; speakerphone is turned back
    			// on when the base-class flags speakerOn and audioManaged are both set.
    			if ( (int) msg.arg1 == PhoneStateEvent.PhoneState.PHONE_STATE_IDLE.ordinal() )
    			{
    				QTLog.i("QTMicRoomActivity", "phone idle, if need enable mic");
    				if (!micMuted)
    				{
    					QTLog.i("QTMicRoomActivity", "enable mic");
    					VoiceEngine va = VoiceEngine.getInstance();
    					va.setMicEnabled(false);
    					va.setMicEnabled(true);
    				}
    				if(speakerOn && audioManaged)
    				{
    					AudioManager localAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
    					localAudioManager.setSpeakerphoneOn(speakerOn);
    	        		QTLog.i("framework", "phone idle, if need enable mic mSpeakerphoneOn = true");
    				}
    			}
    			
    		}
    		break;
    		
    		
    	        default:
    	        	break;        
    		 }
	}    
	      
	}

	/**
	 * Null when onCreate ended early.
	 */
	public Handler getHandler() {
		return uiHandler2;
	}
	
	/**
	 * Stores the state and posts 109, then 106 when the room's mic state is 0 and 107 for any
	 * other value, then 108 with the configured mic mode. Any exception is dropped, for example
	 * when uiHandler2 is null.
	 */
	@Override
	public void onQueryRoomState(int roomState) {
		try{
			
			this.roomState = roomState;
			Message m = Message.obtain();
			m.arg1=QTMicRoomActivity.this.roomState;
			m.what = 109;
			uiHandler2.sendMessage(m);
			
			RoomInfo rs;
			rs = (RoomInfo) ChannelHost.getInstance().getService("room_service");
			if ((rs != null))
			{
				Message m2 = Message.obtain();
				int micState = rs.getMicState();
				if (micState == 0)
				{
					m2.what = 106;
					uiHandler2.sendMessage(m2);
				}
				else if (4 == micState)
				{
					m2.what = 107;
					uiHandler2.sendMessage(m2);
				}
				else
				{
					m2.what = 107;
					uiHandler2.sendMessage(m2);
				}
				roomMode = rs.roomConfig.micMode;
				Message m3 = Message.obtain();
				m3.arg1=rs.roomConfig.micMode;
				m3.what = 108;
				uiHandler2.sendMessage(m3);
			}
		}catch (Exception e) {
		}
		
	}

	/**
	 * Only the member list is passed on, as message 100; the code, room and flag arguments are not
	 * used.
	 */
	@Override
	public void onPullMemberResult(int code, int roomID, int roomSeq,
			int flag, List<AccountInfo> members) {
		Message m = Message.obtain();
		m.obj = members;
		m.what = 100;
		uiHandler2.sendMessage(m);
	}
	
	@Override
	public void onQueryMyRoomNum(int roomNum) {
		super.onQueryMyRoomNum(roomNum);
		 
	}
	
	@Override
	public void onQuerySubRoomsOnlines(int mainRoomID, Map<String, Object> countMap) {
		super.onQuerySubRoomsOnlines(mainRoomID, countMap);


	}
	
	/**
	 * Posted as 101, with any exception printed instead of thrown.
	 */
	@Override
	public void onUserJoinRoomEvent(int roomId, int roomSeq, AccountInfo userInfo) {
		try {
		
		Message m = Message.obtain();
		m.obj = userInfo;
		m.what = 101;
		if (null!=uiHandler2)
			uiHandler2.sendMessage(m);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onUserQuitRoomEvent(int roomId, int roomSeq, AccountInfo userInfo) {
		if (null!=uiHandler2)
		{
		Message m = Message.obtain();
		m.obj = userInfo;
		m.what = 102;
		uiHandler2.sendMessage(m);
		}
		
	}
	
	/**
	 * Offsets are in dp and turned into px. From API 11 translationY is animated from prev to curr
	 * over delta ms, and panelState2 is not read. Below 11, panelState2 == 240 pushes topMargin
	 * down by curr, sets the height to 40 dp and hides the list and button. Otherwise topMargin
	 * moves up by curr only when it is at least curr, the height becomes 280 dp and both reappear.
	 */
	protected void animateMicPanel(long delta, int offsetPrev, int offsetCurr)
	{
		try{
		
    	int prev = DeviceManager.dip2px(QTMicRoomActivity.this, offsetPrev); 
    	int curr = DeviceManager.dip2px(QTMicRoomActivity.this, offsetCurr); 
    	
		if (sdkVersion >= 11){
	        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(micOrderView, "translationY", prev,curr);
	        objectAnimator.setDuration(delta);
	        objectAnimator.start();
		}else{
				//目标麦序面板
				RelativeLayout.LayoutParams newItemLayoutParams = new RelativeLayout.LayoutParams(micOrderView.getLayoutParams());
	
	        	if (panelState2== 240)
	        	{
	        		newItemLayoutParams.topMargin =  curr + newItemLayoutParams.topMargin;
	        		newItemLayoutParams.height = DeviceManager.dip2px(QTMicRoomActivity.this, 40.0F);
	        	    listView .setVisibility(View.GONE); 
	        	    micOrderApplyButton .setVisibility(View.GONE);
	        	}else{
	        		if (newItemLayoutParams.topMargin >= curr)
	        		newItemLayoutParams.topMargin =  newItemLayoutParams.topMargin - curr;
	        		newItemLayoutParams.height = DeviceManager.dip2px(QTMicRoomActivity.this, 280.0F);
	        	    listView .setVisibility(View.VISIBLE); 
	        	    micOrderApplyButton .setVisibility(View.VISIBLE);
	        	}
	        	
	        	newItemLayoutParams.alignWithParent = true;
	        	micOrderView.setLayoutParams(newItemLayoutParams); 
		}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The big head image shows the user at the front of the queue: first the gender default, then
	 * the loaded avatar when a logo exists, its timestamp is nonzero and it is not the default
	 * face; an empty queue shows the mic-mode background. Exceptions are dropped.
	 */
	protected void initViews() {
		try{
		if (headImageView != null)
		{
			int posTop3 = 0;
		  if (micOrderList.size() > 0)
			{
				MicOrderItem info;
					info = micOrderList.get(posTop3);
					if ((info!=null) && (info.getGender()== Gender.female))
	        		{	            	
	        			headImageView.setImageResource(R.drawable.default_head_girl);
	        		}
	        		else 
	        		{	            	
	        			headImageView.setImageResource(R.drawable.default_head_boy);
	        		}
					if ((info!=null)&& (info.getHeadLogo()!=null) && (0 != info.getHeadTimestamp()) && (!info.isDefaultFace()))
	        		{	            	
						imageLoader.displayUserAvatar(info.getHeadLogo(), headImageView, info.getUin(), 156,info.getHeadTimestamp());
	        		}

			}else
			{
	   			headImageView.setImageResource(R.drawable.mic_mode_bkg);
			}
		}
		}
		catch (Exception e) {
			
		}
	}
	
	/**
	 * Builds the label from the head's nickname, or on an empty queue stops the countdown, reports
	 * 0 through onLeftTimeClick and uses the nobody text. It posts 103 before storing the new list
	 * and posting 110.
	 */
	@Override
	public void onQueryMicOrderList(int roomID, List<MicOrderItem> micOrderList) {
	       try
	       {
	    	String leftinfo =  "当前麦序：";

	    	super.onQueryMicOrderList(roomID, micOrderList);
    		if(micOrderList.size() > 0)
	        {
	        	  leftinfo = leftinfo +  micOrderList.get(0).getNickname();
	        }
	            else
	            {
	    			micRoomManager.stopLeftTimer(); 
	            	leftinfo = this.getResources().getString(R.string.mic_info_nobody);
	    			this.onLeftTimeClick(0);
	            }
	            
	            Message m = Message.obtain();
	            m.obj = leftinfo;
	            m.what = 103;
	            uiHandler2.sendMessage(m);
	            
	            this.micOrderList = micOrderList;
	            Message m2= Message.obtain();	           
	            m2.what = 110;
	            uiHandler2.sendMessage(m2);
	        }catch (Resources.NotFoundException e) {
			}
	      
	}

	/**
	 * A non-empty queue starts the countdown with leftTime only when none is running, so a running
	 * countdown is not reset by a refresh; currentMicUin follows the head, and an empty queue sets
	 * it to 0 and stops the countdown.
	 */
	@Override
	public void onMicOrderListRefresh(int roomID,
			List<MicOrderItem> micOrderList, int leftTime) {

		       try
		       {
		    	 int requestId = roomID;
		    	 String leftinfo =  "当前麦序：";
		    	 
				 super.onMicOrderListRefresh(leftTimeSeconds, micOrderList, leftTime);
			
			    	if(micOrderList.size() > 0)
			        {
			    		if (!this.micRoomManager.isLeftTimerRunning())
			    		{
			    			this.leftTimeSeconds = leftTime;
							this.micRoomManager.startLeftTimer(this.leftTimeSeconds);
			    		}
			        	  leftinfo = leftinfo +  micOrderList.get(0).getNickname();
			        	  currentMicUin =  micOrderList.get(0).getUin();
			        }
		            else
		            {
		                currentMicUin = 0;
		    			this.micRoomManager.stopLeftTimer(); 
		            	leftinfo = this.getResources().getString(R.string.mic_info_nobody);
		    			this.onLeftTimeClick(0);
			        }
		    	
		            Message m = Message.obtain();
		            m.obj = leftinfo;
		            m.what = 103;
		            uiHandler2.sendMessage(m);
		            
		            this.micOrderList= micOrderList;
		            Message m2= Message.obtain();	           
		            m2.what = 110;
		            uiHandler2.sendMessage(m2);
		            
				} catch (Resources.NotFoundException e) {
				}
		      
	}
	
	/**
	 * Does not edit micOrderList; the label is built from whatever head the list has now. It
	 * returns early while the list or controller is missing, and the messages are sent only when
	 * uiHandler2 exists.
	 */
	@Override
	public void onExitMicOrderList(int roomID, long uin) {
	       try
	       {
	    	  String leftinfo =  "当前麦序：";

	    	  super.onExitMicOrderList(roomID, uin);
	    	  
	    	  if ((micOrderList == null) || (micRoomManager == null))
	    		  return;
	    	  
	    	if(micOrderList.size() > 0)
	        {
	        	  String nickName = micOrderList.get(0).getNickname();
	        	  if (nickName != null) 
	        	  leftinfo = leftinfo + nickName;
	        }
	    	else
	    	{
				this.micRoomManager.stopLeftTimer(); 
				this.onLeftTimeClick(0);
		    	leftinfo = this.getResources().getString(R.string.mic_info_nobody);
	    	}
	            
            	  if (null!=uiHandler2)
            	  {
            		  Message m = Message.obtain();
		            if (m != null)
		            {
			            m.obj = leftinfo;
			            m.what = 103;
			            uiHandler2.sendMessage(m);
		            }
		            
		            Message m2= Message.obtain();
		            if (m2 != null)
		            {
				        m2.what = 110;
				        uiHandler2.sendMessage(m2);
		            }
            	  }
	
	            
	        }catch (Resources.NotFoundException e) {
			}
	}


	/**
	 * Looks for the joiner's uin, keeping the last match. A new uin is appended and only the list
	 * is refreshed. A joiner already at the head restarts the countdown from the room's micTime
	 * and relabels, and when that is the local user, 106 enables the mic button. A match further
	 * down changes nothing.
	 */
	@Override
	public void onJoinMicOrderList(int roomID,MicOrderItem userItem) {
		try
	    {
	    	super.onJoinMicOrderList(roomID,userItem);
	    	
	    	if ((micOrderList == null) || (userItem == null))
	    		return;
	    	
	    	int  index = -1;
    		for (int i=0;i<micOrderList.size();i++)
    		{
    			if (micOrderList.get(i).getUin() == userItem.getUin())
    			{
    				index = i;
    			}
    		}
    		
    		if (index <0)
    		{
    			micOrderList.add(userItem);
    			Message m = Message.obtain();
           	    m.what = 110;
           	    uiHandler2.sendMessage(m);
    		}
    		else if (index == 0)
    		{
    			RoomInfo rs = (RoomInfo) ChannelHost.getInstance().getService("room_service");
    			if (rs != null)
    			{
    				
	    			String leftinfo =  "当前麦序：";
	    			//计时器重新设置   	
					leftTimeSeconds = rs.roomConfig.micTime;
					micRoomManager.startLeftTimer(this.leftTimeSeconds);

	    				
	    			leftinfo = leftinfo + userItem.getNickname();
	    			Message m = Message.obtain();
		            m.obj = leftinfo;
		            m.what = 103;
		            uiHandler2.sendMessage(m);
		            
		            if (userItem.getUin() == rs.session.getUin())
		            {
		            	Message m1 = Message.obtain();
		            	m1.what = 106;
		            	uiHandler2.sendMessage(m1);
					}
	  			   	Message m2 = Message.obtain();
		           	m2.what = 110;
		           	uiHandler2.sendMessage(m2);
    			}
    		}
	    	
	    }catch (Resources.NotFoundException e) {
		}
	}


	/**
	 * Forwarded as message 112 with the requested state as arg1; see the type handling there.
	 */
	@Override
	public void onMicStateChange(int requestMicState) {
	       try
	       {
	    	  super.onMicStateChange(requestMicState);
	    	  if (null!=uiHandler2)
	    	  {
	    	  Message m = Message.obtain();
	    	  m.what = 112;
	    	  m.arg1 = requestMicState;
	          uiHandler2.sendMessage(m);
	    	  }
	      } catch (Exception e) {
			e.printStackTrace();
		  }
	}
	
	/**
	 * For a non-empty queue inMicOrder is recomputed by scanning for the local uin. When the head
	 * changes, 106 or 107 is posted depending on whether it is the local user, the seconds are
	 * reset to micTime, and the countdown is stopped. It then starts again only if not running, so
	 * with micTime 300 a new head gets a fresh 300 s while an unchanged head keeps its countdown.
	 */
	@Override
	public void onMicOrderListChange(List<MicOrderItem> micOrder) {
		       try
		       {
		    	 super.onMicOrderListChange(micOrder);
		    	 String leftinfo =  "当前麦序：";
		    	 
		    	 if(micOrder.size() > 0)
		        {
		    		RoomInfo rs = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		    		// Cleared before the room-service check, so without the service the user is
		    		// treated as not queued.
		    		inMicOrder = false;
		    		if (rs != null)
		    		{
		    			long uin = rs.session.getUin();
		    	        for (int i=0;i<micOrder.size();i++)
		    	        {
		    	        	if (micOrder.get(i).getUin() == uin)
		    	        	{
		    	        		inMicOrder = true;
		    	        		break;
		    	        	}
		    	        }
		    		}
		    		
		    		if (currentMicUin != micOrder.get(0).getUin())
		    		{
		    			
		    			if (rs != null)
		    			{
		    			    Message m = Message.obtain();
		    				if ( micOrder.get(0).getUin() == rs.session.getUin())
		    				{
		        			    	   m.what = 106;
		    				}
		    				else
		    				{
		    					   m.what = 107;
		    				}
		    		    	   this.uiHandler2.sendMessage(m);
		    		    	   this.leftTimeSeconds = rs.roomConfig.micTime;
		    			   }
		    			
		    				this.micRoomManager.stopLeftTimer();
		    		}
		    		
		    		if (!this.micRoomManager.isLeftTimerRunning())
		    			this.micRoomManager.startLeftTimer(this.leftTimeSeconds);
		        	  leftinfo = leftinfo +  micOrder.get(0).getNickname();
		        	  currentMicUin =  micOrder.get(0).getUin();
		        	  
					Message m0 = Message.obtain();
		            m0.obj = leftinfo;
		            m0.what = 103;
		            uiHandler2.sendMessage(m0);

		           micOrderList= micOrder;
		           Message m1= Message.obtain();	           
		           m1.what = 110;
		           uiHandler2.sendMessage(m1);
		        }
		            else
		            {	                
		    			micOrderList= micOrder;
		    			this.micRoomManager.stopLeftTimer(); 
			            this.onLeftTimeClick(0);
		            	leftinfo = this.getResources().getString(R.string.mic_info_nobody);

		            	Message m = Message.obtain();
			            m.obj = leftinfo;
			            m.what = 103;
			            uiHandler2.sendMessage(m);

		    			inMicOrder = false;
		    		    Message m2 = Message.obtain();
		    	        m2.what = 107;
		    	        this.uiHandler2.sendMessage(m2);

		    	        Message m1= Message.obtain();	           
		    	        m1.what = 110;
		    	        uiHandler2.sendMessage(m1);

			            currentMicUin = 0;

			        }
		        }catch (Resources.NotFoundException e) {
				}
		      
	}

	/**
	 * While someone is queued the countdown is restarted from the given seconds, cast to int.
	 */
	@Override
	public void onManagerMicTimeInc(long seconds) {
      try{          	       
   	    super.onManagerMicTimeInc(seconds);  	      

	    if (micOrderList.size() > 0)
	    {
		   	if (null!=this.micRoomManager)
		   	{
				leftTimeSeconds = (int)(seconds);
				this.micRoomManager.stopLeftTimer();
				this.micRoomManager.startLeftTimer(leftTimeSeconds);
		   	}
		 }
   	  }catch(Exception e)
   	   {
   		   
   	   }
	}


	/**
	 * For a non-empty queue the seconds default to 300 and become micTime when the room service
	 * exists. 106 is posted if the local user is the new head; otherwise 107 is posted, and when
	 * the local user timed out inMicOrder is also cleared. The countdown and label restart only if
	 * newTopMicUin is in the list; the list view is refreshed in either case.
	 */
	@Override
	public void onMicOrderTimeout(long timeoutUin, long newTopMicUin, int state) {

	       try
	       {
	    	 super.onMicOrderTimeout(timeoutUin, newTopMicUin, state);  	 
	    	 String leftinfo =  "当前麦序：";
	    	 
	    	 if (micOrderList.size() > 0)
		        {
	    		 	leftTimeSeconds = 300;
	    		 	currentMicUin = newTopMicUin;
	    		 	int  index = -1;
	    		 	
	        		for (int i=0;i<micOrderList.size();i++)
	        		{
	        			if (micOrderList.get(i).getUin() == newTopMicUin)
	        			{
	        				index = i;
	        			}
	        		}
	        		
	        		
	    			
					RoomInfo rs = (RoomInfo) ChannelHost.getInstance().getService("room_service");
					if (rs != null)
					{
					    Message m = Message.obtain();
			    		if ( newTopMicUin == rs.session.getUin())
			    		{
									   m.what = 106;
	     		         }
			    		else if ((timeoutUin == rs.session.getUin())) 
					    {
			    			inMicOrder = false;
			    			m.what = 107;
						 }
						else
						{
							m.what = 107;
						}
			    		this.uiHandler2.sendMessage(m);	
			    		this.leftTimeSeconds = rs.roomConfig.micTime;
	        	    }
					
	        		if (index > -1)
	        		{
	        			this.micRoomManager.startLeftTimer(this.leftTimeSeconds);
	        			leftinfo =  leftinfo + micOrderList.get(index).getNickname();
	        			currentMicUin =  micOrderList.get(index).getUin();
		        	  
						Message m0 = Message.obtain();
			            m0.obj = leftinfo;
			            m0.what = 103;
			            uiHandler2.sendMessage(m0);
	        		}
	        		
	        		Message m2= Message.obtain();
	        		m2.what = 110;
	        		uiHandler2.sendMessage(m2);
		            
		        }
	            else
	            {
	    			this.micRoomManager.stopLeftTimer(); 
	    			this.onLeftTimeClick(0);
	            	leftinfo = this.getResources().getString(R.string.mic_info_nobody);

	            	Message m = Message.obtain();
		            m.obj = leftinfo;
		            m.what = 103;
		            uiHandler2.sendMessage(m);
		            
				    Message m1 = Message.obtain();
					
					inMicOrder = false;
					m1.what = 107;
					
				    this.uiHandler2.sendMessage(m1);
				    
				    //更新排麦展示列表
				    Message m2= Message.obtain();	           
				    m2.what = 110;
				    uiHandler2.sendMessage(m2);

					currentMicUin = 0;
			        }

	        }catch (Exception e) {
			}
	}

	/**
	 * Frees and hides every speaking slot when speakingUsers exists.
	 */
	@Override
	public void initSpeakingUserLayout() {
		  if (null!=speakingUsers)
			speakingUsers.resetSlots();
	}
	
	/**
	 * Precedence: a queued user sees the under-control text, disabled while the controller reports
	 * isMicOn, and otherwise an enabled quit button. Those not queued get the banned text when the
	 * mic is locked, the under-control text when it is on, and otherwise the enabled apply button.
	 */
	public void updateMicOrderButton() {
		try{
    	  if ((micOrderApplyButton!=null) &&(micRoomManager!=null))
    	  {
    		  getResources().getString(R.string.mic_order_apply);
	      	  if (inMicOrder)
	      	  {
	      		  if (micRoomManager.isMicOn())
	      		  {
	          		  micOrderApplyButton.setText(getResources().getString(R.string.room_mic_undercontrol));
		              micOrderApplyButton.setEnabled(false);
	 				  
	      		  }
	      		  else
	      		  {
		      		  micOrderApplyButton.setText(getResources().getString(R.string.mic_order_quit));
		              micOrderApplyButton.setEnabled(true);
	      		  }
	      	  }
	      	  else if (micRoomManager.isMicLocked())
	      	  {
	        	  micOrderApplyButton.setText(getResources().getString(R.string.room_ban_mic_order));
	        	  micOrderApplyButton.setEnabled(false);
	      	  }
	      	  else if (micRoomManager.isMicOn())
	      	  {
	      		   micOrderApplyButton.setText(getResources().getString(R.string.room_mic_undercontrol));
	      		   micOrderApplyButton.setEnabled(false);
	      	  }
					else
					{
						micOrderApplyButton.setText(getResources().getString(R.string.mic_order_apply));
				        micOrderApplyButton.setEnabled(true);
					}
	      	  }
		}
		catch(Exception e)
		{
		
			e.printStackTrace();
		}
	}
	  
	/**
	 * The mic button is enabled when the room's mic state is 0, or in sub-room mode 0 with micMode
	 * 2 when the controller says the local user is on the mic and the mic is neither on nor
	 * locked.
	 */
	public void updateRoomMicButton() {
			try
			{
				RoomInfo rs;
				rs = (RoomInfo) ChannelHost.getInstance().getService("room_service");
				
				if ((rs != null) && (micButton!=null))
				{
					boolean enable = false;
					if (0 == rs.getMicState())
					{
						enable = true;
					}
					else if (rs != null)
					{
						if ((rs.mode == 0) && (2 == rs.roomConfig.micMode) && (micRoomManager != null) &&
								(micRoomManager.isSelfOnMic()) && (!micRoomManager.isMicOn()) &&
								(!micRoomManager.isMicLocked()))
						{
							enable = true;
						}
					}

					this.micButton.setEnabled(enable); 
				}
		}catch (Exception e) {
			e.printStackTrace();
		}
	  }
	  
	/**
	 * The countdown is paused while the controller reports isMicOn; otherwise, when none is
	 * running, it is started again from leftTimeSeconds, the last value stored by onLeftTimeClick
	 * or the order callbacks, not from a saved remainder.
	 */
	public void updateTimerCalc() {
		try{
			if (micRoomManager != null)
			{
				if (micRoomManager.isMicOn())
				{
						micRoomManager.stopLeftTimer();
				}
				else if (!micRoomManager.isLeftTimerRunning())
				{
						micRoomManager.startLeftTimer(this.leftTimeSeconds);
				}
	
			}
			}catch (Exception e) {
				e.printStackTrace();
			}
	}
	  
	
	/**
	 * Prefixes each row with its 1-based queue position, so position 0 shows "1. nickname";
	 * MicOrderItem entries are read as AccountInfo, the type the base adapter's items hands back.
	 */
	class MemberAdapter extends QTRoomMemberView.MemberAdapter<MicOrderItem> {

		public MemberAdapter(Context context) {
			super(context);
		}
		
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewGroup ret = (ViewGroup)super.getView(position, convertView, parent);
			
			TextView tv = (TextView)ret.findViewById(R.id.username);
			AccountInfo p = items.get(position);		
			
			if (p != null && tv != null) {

				String pos=  String.valueOf(position+1);
				tv.setText(pos+". "+ p.getNickname());
			}
			
			return ret;
		}
		
	}

	/**
	 * Every call first mutes the mic and hides the order controls. In state 0, mode 2 shows the
	 * queue button, countdown and a label width of screen minus 130 dp, and hides the speaking
	 * strip. Modes 1 and other modes clear the queue through onMicOrderTimeout(0, 0, 0), collapse
	 * the panel if it was moved, use the full width, show the strip and reset the controller.
	 * States 1 to 4 only set texts.
	 */
	public void updateRoomModeShow(int roomState,int roomMode)
	{
		try{
			
		//切换麦序模式时要重置麦状态
		 VoiceEngine va = VoiceEngine.getInstance();
		 va.setMicEnabled(false);
		 micButton.setSelected(false);
 		 micMuted = true; 
  		 micOn = false;
		 
  		roomMicOrderButton.setVisibility(View.GONE);
      	micOrderListButton.setVisibility(View.GONE);
		micOrderLeftTime.setVisibility(View.INVISIBLE);
		  switch  (roomState) {
			case 0: {
				if (2 == roomMode) {                                                                            
					micInfoText.setText(R.string.mic_info_order_mode);
					micOrderListButton.setVisibility(View.VISIBLE);
					micOrderLeftTime.setVisibility(View.VISIBLE);
					
					updateMicOrderButton();
					
					if (micOrderList.size() <= 0)
					{
						micOrderInfoText.setText(R.string.mic_info_nobody);
					}


	  		   	    int screenWidth = (int) DeviceManager.getScreenWidth(QTMicRoomActivity.this)-DeviceManager.dip2px(QTMicRoomActivity.this, 130.0F);
	  		   	  micOrderInfoText.getLayoutParams().width= screenWidth;
	  		   	  
	  		   	if (speakingUsers != null)
	  		   		speakingUsers.hideContainer();
	  		   	if (sdkVersion < 11) {
					panelOffset = 0;
					panelState2 = 240;
					animateMicPanel(400,0, 240);
				}
				}
				else if (1 == roomMode)
				{
					if (micOrderList.size()>0)
					{
						// Clearing first makes onMicOrderTimeout take its empty-queue branch,
						// which stops the countdown and posts the nobody label, mic-off and
						// refresh messages.
						this.micOrderList.clear();
						this.onMicOrderTimeout(0, 0,0);
						
						initViews();
					}
					
					if (panelOffset != 0)
					{
						panelOffset = 0;
						panelState2 = 240;
						animateMicPanel(400,0, 240);
					}
						micInfoText.setText(R.string.mic_info_admin);
						micOrderInfoText.setText(R.string.room_welcome_info);
						
						int screenWidth = (int) DeviceManager.getScreenWidth(QTMicRoomActivity.this);
				  		   	  micOrderInfoText.getLayoutParams().width= screenWidth;
				  		   	  
				  		  if (speakingUsers != null)
				  			  speakingUsers.showContainer();
				  		  if (micRoomManager != null)
				  		  {
				  			  micRoomManager.reset();
				  		  }
				}
				else
				{
					if (micOrderList.size()>0)
					{
						this.micOrderList.clear();
						this.onMicOrderTimeout(0, 0,0);
						
						initViews();
					}
					
					if (panelOffset != 0)
					{
						panelOffset = 0;
						panelState2 = 240;
						animateMicPanel(400,0, 240);
					}
						micInfoText.setText(R.string.mic_info_free);
						micOrderInfoText.setText(R.string.room_welcome_info);
						
						int screenWidth = (int) DeviceManager.getScreenWidth(QTMicRoomActivity.this);
				  		   	  micOrderInfoText.getLayoutParams().width= screenWidth;
				  		   	  
				  		  if (speakingUsers != null)
				  			  speakingUsers.showContainer();
				  		  if (micRoomManager != null)
				  		  {
				  			  micRoomManager.reset();
				  		  }
				}
				   break;
			}
			case 1:
			case 4:{   
					micInfoText.setText(R.string.mic_info_video);
					micOrderInfoText.setText(R.string.room_welcome_info);
	                  			   
	
					break;
			} 
			case 2:{      
	
				micInfoText.setText(R.string.mic_info_smallteam);
				micOrderInfoText.setText(R.string.room_welcome_info);
					
				break;
				} 
			
			case 3:{   
	
					micInfoText.setText(R.string.mic_info_presenter);
					micOrderInfoText.setText(R.string.room_welcome_info);
					
					break;
			} 
			     
			default:{                   
					micOrderInfoText.setText(R.string.room_welcome_info);
					break;
			} 
     }
		}
		catch(Exception e)
		{
			
		}
		
	}


}
