/*
 * Shows a grid of anchors parsed from remote script text and sends device and load reports. The
 * constructor starts the fetch, and onLoaded receives the text flagged as local or online. It cuts
 * out the JSON object, parses its anchors array into the shared anchors list that AnchorAdapter
 * reads, and refreshes the grid when an adapter exists. A failed online parse is fetched again up
 * to three times, and each handled delivery sends a HOME_URL_CONTENT event. Room-action callbacks
 * are moved to the UI thread, and onDestroy unhooks the fragment from the room profile.
 */
package com.tencent.qt.qtx.activity.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.base.report.ReportServer;
import com.tencent.qt.base.report.StringReportItem;
import com.tencent.qt.base.roomaction.RoomActionCallback;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.component.LoadingDialog;
import com.tencent.qt.qtx.ui.util.JsonUtils;
import com.tencent.qt.qtx.ui.util.imagecache.ImageViewLoader;
import com.tencent.qt.qtx.ui.util.imagecache.UriImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HomeFragment extends SlideBaseFragment implements
        RoomActionCallback, UriImageLoader.LoadCallback {
    private final String tag = "HomeFragment";
    /**
     * Static, so the device report goes out once per process; reportDevice clears it and only
     * resetReportFlag sets it back.
     */
    private static boolean reportPending = true;
	AnchorAdapter adapter;
	GridView gridView;
		
	String info = "";
	/**
	 * Counts online re-fetches after failed parses, capped at 3; once it is non-zero, later local
	 * deliveries are ignored by onLoaded.
	 */
	private int retryCount = 0;
    protected ProgressDialog progressDialog = null;	
	
	public HomeFragment() {
		retryCount = 0;
		
		// The list must exist before load starts, because onLoaded writes into it.
		anchors = new ArrayList<AnchorInfo>();
	
		// The returned flag is only logged; the content itself arrives through onLoaded.
		boolean bret = UriImageLoader.getInstance().load("https://static.example/images/js/qt/yl/hall/entertainment_hall_info.js", this, false);		
		QTLog.i(tag, "pushmsg homefragment construct, bret="+bret);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its anchors and retryCount, across activity re-creation, so
        // only the view is rebuilt.
        setRetainInstance(true);
        
        Log.i("homedebug", "onCreate: " + info);
        QTLog.i(tag, "pushmsg homefragment oncreate"); 
        
        // Does nothing after the first call in the process unless resetReportFlag ran in between.
        reportDevice();
    }
    
    @Override
    public void onAttach(Activity activity) {
    	super.onAttach(activity);
   
    	QTLog.i(tag, "pushmsg homefragment onattach");    	
    }    
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		Log.i("homedebug", "onCreateView: " + info);
		QTLog.i(tag, "pushmsg homefragment view");
		
		// Inflated without a parent, so the layout root's params are not resolved against the
		// container.
		ViewGroup rlyt_ = (ViewGroup) inflater.inflate(R.layout.slide_fragment_home, null);
		
		ImageView imgv_ = (ImageView) rlyt_.findViewById(R.id.iv_category);
		imgv_.setOnClickListener(new CategoryClickListener(this));
		
		imgv_ = (ImageView) rlyt_.findViewById(R.id.iv_search);
		imgv_.setOnClickListener(new HomeSearchClickListener(this));
		
		gridView = (GridView) rlyt_.findViewById(R.id.gridview);
	    // Needs gridView assigned above; each new view gets a fresh adapter over the same anchors
	    // list.
	    setupGrid();	
				
        return rlyt_;
    }
	
	@Override
    public void onStart() {
        super.onStart();
        
        QTLog.i(tag, "pushmsg homefragment onStart! ");
    }
	
	@Override
	public void onResume(){
		super.onResume();

        QTLog.i(tag, "pushmsg homefragment public onResume! ");
	}
	
	
	void setupGrid() {
		adapter = new AnchorAdapter(getActivity());
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new HomeGridItemClickListener(this));
	}
	
	/**
	 * One grid entry; a field stays 0 or null when its key is absent from the JSON.
	 */
	public static class AnchorInfo {
		long roomId;
		long shortRoomId;
		String name;
		int label;
		String logo;
		int onlineNum;
		
		List<String> tags = new ArrayList<String>();
	}
	
	/**
	 * Reads the outer anchors list directly, so onLoaded's clear-and-fill followed by
	 * notifyDataSetChanged is what updates the grid.
	 */
	public class AnchorAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private Context context;
		
		public AnchorAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
			this.context = context;
		}

		@Override
		public int getCount() {
			 return anchors.size();
		}

		@Override
		public Object getItem(int position) {
			// A position past the end gives null instead of throwing.
			if(anchors.size() <= position)
				return null;
			return anchors.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			ImageView headImageView = null;
			// A recycled row still shows the last anchor's picture, so it is reset to the default
			// head before the new logo loads.
			if (view == null) {
				view = inflater.inflate(R.layout.listitem_anchor, parent, false);
				headImageView = (ImageView) view.findViewById(R.id.anchor_head);
			} else {
				headImageView = (ImageView) view.findViewById(R.id.anchor_head);
				headImageView.setImageResource(R.drawable.anchor_default_head);
			}
			
			AnchorInfo info = (AnchorInfo) getItem(position);
			if (info == null) {
				return convertView;
			}
			
			TextView nameTv = (TextView) view.findViewById(R.id.anchor_name);		
			TextView roomIdTv = (TextView) view.findViewById(R.id.room_id);
			
			// With no logo the row keeps the default head image.
			if (info.logo != null) {
				ImageViewLoader.getInstance().display(info.logo, headImageView);
			}
			nameTv.setText(info.name);		
			// The short room id is shown, not roomId.
			roomIdTv.setText(String.valueOf(info.shortRoomId));
			
			return view;
		}
	}
	
	List<AnchorInfo> anchors;	

    @Override
	public void onLoaded(Uri uri, String str, boolean fromlocal) {
        QTLog.i(tag, "fromlocal=%s", fromlocal);
                
        QTLog.i(tag, "str:%s", str);
        
        // Once an online retry is under way, a local delivery is dropped with no parsing and no
        // report.
        if(fromlocal && retryCount > 0){
        	//如果是本地，并且itrycount>0，这时候不需要再解析
        	QTLog.i(tag, "url content from local and itrycount>0, not need update, so return");
        	return;
        }
                        
        //上报：返回result(0，1，2，3)；urlcontent（uin；fromlocal；result；拉取的系统时间；retry次数；内容前300字）
        Account account = (Account) ChannelHost.getInstance().getService("account_service");
        // Falls back to "0" when there is no account service or user info.
        String uin = (account == null || account.getUserInfo() == null) ? "0" : String.valueOf(account.getUserInfo().getUin());
        
    	ReportApi report = ((ReportApi) ChannelHost.getInstance().getService("beacon_report"));
        
        // Progress code for the report: 0 empty text, 1 text present but the object could not be
        // cut out, 2 cut out but parsing failed or gave no map, 3 anchors replaced.
        int result = 0;
        if (str!=null&&!str.equals("")) {
        	result++;
    		
    		try {
    			// Without the rooms opening, indexOf gives -1 and substring throws into the catch;
    			// for abc{"rooms":[]} start is 3 and end is 15.
    			int start = str.indexOf("{\"rooms\"");
    			int end = str.lastIndexOf("}")+1;
    			int leng = str.length();
    			QTLog.i(tag, "start:%d end:%d length:%d", start,end,leng);

    			String json = str.substring(start, end);
    			
    			result++;
    			
    			JSONObject jo = new JSONObject(json);
                Map<String, ?> data = JsonUtils.toMap(jo);
    			
    			if(data != null) {
                    // The new list is read into a separate list; earlier entries stay until it is complete.
                    List<AnchorInfo> parsed = new ArrayList<AnchorInfo>();
                    // A missing anchors key gives null here, and list.size() then throws into the
                    // catch, leaving the old anchors in place.
                    List<Map<String, ?>> list = (List<Map<String, ?>>) data.get("anchors");

                    int len = list.size();
                    for (int i=0; i<len; i++) {
                        AnchorInfo info = new AnchorInfo();
                        Map<String, ?> obj = list.get(i);
                        if (obj.get("room_id") != null)
                            info.roomId = Long.parseLong(obj.get("room_id").toString());
                        if (obj.get("short_room_id") != null)
                            info.shortRoomId = Long.parseLong(obj.get("short_room_id").toString());
                        if (obj.get("qt_name") != null)
                            info.name = obj.get("qt_name").toString();
                        if (obj.get("label") != null)
                            info.label = Integer.parseInt(obj.get("label").toString());
                        if (obj.get("logo") != null)
                            info.logo = obj.get("logo").toString();
                        if (obj.get("online_num") != null)
                            info.onlineNum = Integer.parseInt(obj.get("online_num").toString());
                        if (obj.get("tags") != null) {
                        	List<String> tagobj = (List<String>) obj.get("tags");
                        	info.tags.addAll(tagobj);
                        }
                        parsed.add(info);
                    }		
                    // Swapping only after the whole loop succeeds means a failure part-way never
                    // leaves a half-filled grid.
                    anchors.clear();
                    anchors.addAll(parsed);
    			
                    result++;
                    // A cached page arrives in the constructor, before setupGrid makes the adapter over this list.
                    if (adapter != null)
                        adapter.notifyDataSetChanged();    		
				}
    		} catch(Exception e) {
    			e.printStackTrace();
    			
    			//如果不是使用本地默认的，需要重新拉一次。
    	        if(!fromlocal && retryCount < 3){
    	        	retryCount++;
    	        	
    	        	QTLog.i(tag, "something error, url content retry:%d", retryCount);
    	    		// The new load reports back to this same onLoaded, so the parse and report run
    	    		// again for it.
    	    		UriImageLoader.getInstance().load("https://static.example/images/js/qt/yl/hall/entertainment_hall_info.js", this, false);	     	    		
    	        }
    		} finally {
            	QTLog.i(tag, "finally, url content retry:%d", retryCount);
        		
        		// Runs after both success and failure; str is non-null on this branch, so its
        		// length is safe to read.
        		if(report != null){
                	//fromlocal:1表示本地，0表示线上
                	int fromlocal_ = fromlocal? 1 : 0;
                	Map<String, String> map = new HashMap<String, String>();
                	
                	int len = str.length();
                	// Only the first 300 characters go into the report.
                	if(len > 300){
                		len = 300;
                	}                	
                	Time t = new Time();
                	t.setToNow();
                	int minuite = t.minute;
                	int hour = t.hour;
                	int second = t.second;

                	// For 9:05:07 this gives "09:05:07".
                	String sysTime = String.format("%02d:%02d:%02d", hour,minuite,second);                	
                	
                	String strRecord = str.substring(0, len);
                	// For example "12345;0;3;09:05:07;0;<text>" means user 12345, online text,
                	// anchors replaced, no retries.
                	String content = uin + ";" +fromlocal_ + ";" + result + ";" + sysTime + ";" + retryCount + ";" + strRecord;
                	
                	map.put("fromlocal", String.valueOf(fromlocal_));
                	map.put("uin", uin);
                	map.put("resultcode", String.valueOf(result));        	
                	map.put("urlcontent", content);
                	
                	report.trackEventWithParams("HOME_URL_CONTENT", true, map);
                	QTLog.i(tag, "finally, report event, str=%s", content);
        		}    			
    		}    		                                   
        } else {
        	// Empty or null text: result stays 0 and the content has no time or retry fields.
        	if(report != null){
            	//fromlocal:1表示本地，0表示线上
            	int fromlocal_ = fromlocal? 1 : 0;
            	
            	Map<String, String> map = new HashMap<String, String>();
            	String strRecord = "null or kong";
            	String content = uin + ";" +fromlocal_ + ";" + result + ";" + strRecord;
            	
            	map.put("fromlocal", String.valueOf(fromlocal_));
            	map.put("uin", uin);
            	map.put("resultcode", String.valueOf(result));        	
            	map.put("urlcontent", content);
            	
            	report.trackEventWithParams("HOME_URL_CONTENT", true, map);    		
    		}
        }
    }

    /**
     * A non-zero ret drops the room profile callback with setCallback(null) and shows the error on
     * the UI thread; ret 0 is ignored.
     */
    @Override
	public void onRoomError(int ret, String content){
        if(ret != 0){
	        RoomActionHolder roomActionHolder = ((RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service"));
	        roomActionHolder.getProfile().setCallback(null);
	        
            getActivity().runOnUiThread(new RoomErrorRunnable(this, content));        
        }
    }    
    
    @Override
    public void onRoomMode(final int mode) {
    	getActivity().runOnUiThread(new RoomModeRunnable(this, mode));
    }    
    		
	@Override
	public void onDestroy() {
		// Removes this fragment from the profile's callbacks so room events stop reaching it; both
		// lookups are null-checked.
		RoomActionHolder roomActionHolder = (RoomActionHolder)ChannelHost.getInstance().getService("roomaction_service");
		
		if (roomActionHolder != null && roomActionHolder.getProfile() != null) {
			roomActionHolder.getProfile().clearCallback(this);
		}
		super.onDestroy();
	}	
		
	private LoadingDialog.Callback callback = new HomeLoadingCallback(this);	
	
	public static void resetReportFlag() {
		reportPending = true;
	}
	
	public void reportDevice() {
		if (reportPending) {	
			reportPending = false;
					
			QTLog.i("ReportServer", "report device");
			
			// setup device info report item
			String brand = android.os.Build.BRAND;
	        String model = android.os.Build.MODEL;
	        String version = android.os.Build.VERSION.SDK_INT + "";
	
	        // The item carries "brand,model,sdk", for example "Brand,Model,19".
	        StringReportItem reportItem = new StringReportItem(23);
	        reportItem.setValue(brand + "," + model + "," + version);
	
	        // init ReportServer
	        ReportServer reportServer = new ReportServer();
	        reportServer.addEvent(reportItem);
	
	        // trigger report
	        reportServer.report();
		}
		
	}
}
