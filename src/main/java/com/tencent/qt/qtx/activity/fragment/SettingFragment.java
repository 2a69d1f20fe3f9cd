/*
 * Builds the settings screen: a logout button, a four-row list whose clicks go to
 * SettingItemClickListener, a category icon handled by CategoryClickListener, and two checkboxes
 * that mirror the stored audio and video network-type settings. Each view build rereads both
 * settings, and changes go to listeners bound to this fragment.
 */
package com.tencent.qt.qtx.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.tencent.qt.base.util.UpdateConfig;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.app.AppStateService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SettingFragment extends SlideBaseFragment{
	Activity activity;
	
	ListView settingList;
	Button logoutButton;
	
	public SettingFragment() {
	}
	
	/**
	 * Only this constructor sets activity; the platform re-creates fragments through the
	 * no-argument one, which leaves it null.
	 */
	public SettingFragment(Activity activity) {
		this.activity = activity;
	}
	
	// 退出
	private View.OnClickListener logoutListener = new LogoutClickListener(this);	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rlyt_ = inflater.inflate(R.layout.system_setting, null);

		logoutButton = (Button) rlyt_.findViewById(R.id.zhuXiaoBtn);
		logoutButton.setOnClickListener(logoutListener);
		
		settingList = (ListView) rlyt_.findViewById(R.id.list_setting_system);
		  
		// Row order fixes the positions the item listener receives: 0 notice, 1 forum, 2 about us,
		// 3 feedback.
		CharSequence[] itemsText = new CharSequence[]{ 
												getResources().getString(R.string.strNotice), 
												getResources().getString(R.string.strForum),
												getResources().getString(R.string.strAboutUs),
												getResources().getString(R.string.strFeedBack) };

		List<HashMap<String,Object>> listItem = new ArrayList<HashMap<String,Object>>();   
		//循环itemsText数，每项添加一张图片一段文字  
		for(int i=0;i<itemsText.length;i++){  
			HashMap<String,Object> map = new HashMap<String,Object>();  
			map.put("ItemImage",R.drawable.item_action_go);  
			map.put("ItemText",itemsText[i]);  
			listItem.add(map);  
		}  
		   
		// ItemImage fills item_action_iv and ItemText fills settingtext_tw; every row gets the
		// same item_action_go drawable.
		SimpleAdapter adapter = new SimpleAdapter(getActivity(),listItem,  
			R.layout.listitem_setting_item,  
			new String[]{"ItemImage","ItemText"},  
			new int[]{R.id.item_action_iv,R.id.settingtext_tw});  

		settingList.setOnItemClickListener(new SettingItemClickListener(this));
		
		settingList.setAdapter(adapter);
		
		//左列表icon监听
		ImageView iv = (ImageView) rlyt_.findViewById(R.id.iv_category);
		iv.setOnClickListener(new CategoryClickListener(this));
		
		
		CheckBox audioCb = (CheckBox)rlyt_.findViewById(R.id.cb_audio_23G);
		CheckBox videoCb = (CheckBox)rlyt_.findViewById(R.id.cb_video_23G);
		
		int nAudioNetTypeCfg = UpdateConfig.getAudioNetTypeCfg(AppStateService.getInstance().getContext());
	    int nVideoNetTypeCfg = UpdateConfig.getVideoNetTypeCfg(AppStateService.getInstance().getContext());
	    
	    // Checked only when the stored value is exactly 3; any other value shows unchecked.
	    audioCb.setChecked(nAudioNetTypeCfg == 3);
	    videoCb.setChecked(nVideoNetTypeCfg == 3);
	    
	    
	    // Listeners are attached after setChecked, so setting the initial state does not trigger
	    // them.
	    audioCb.setOnCheckedChangeListener(new AudioNetTypeCheckedListener(this));
	    
	    videoCb.setOnCheckedChangeListener(new VideoNetTypeCheckedListener(this));

		
		
		return rlyt_;
	}

	
}
