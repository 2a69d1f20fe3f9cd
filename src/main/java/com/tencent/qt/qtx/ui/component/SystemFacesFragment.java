/*
 * Shows system faces in pages of 23 inside a ViewPager with a dot indicator, each page an
 * SFPageFragment covering one slice of the face list. The face type comes from the "type"
 * argument, defaults to 0, and selects which face set FaceUtils counts. Picks and clears on every
 * page go through one inner listener, which forwards them to the FaceCallback given to setListener
 * as event type 0 or as a reset.
 */
package com.tencent.qt.qtx.ui.component;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.component.indicator.CirclePageIndicator;
import com.tencent.qt.qtx.ui.util.FaceUtils;

public class SystemFacesFragment extends Fragment {

	public static interface FaceChooseListener {
		void onFaceChosen(FaceUtils.FaceInfo info);
		void onSelectionCleared();
	}
	
	public static interface AttachCallback {
		public void onAttached();
	}
	
	/**
	 * The null checks let pages report picks even when no FaceCallback has been set.
	 */
	private FaceChooseListener selectListener = new FaceChooseListener() {
		
		public void onSelectionCleared() {
			if (listener != null){
				listener.onFacesReset();
			}
		}
		
		public void onFaceChosen(FaceUtils.FaceInfo info) {
			if (listener != null){
				listener.onFaceEvent(0, info);
			}
			
		}
	}; 
	
	ViewPager pager;
	
	FaceCallback listener;
	
	public void setListener(FaceCallback listener){
		this.listener = listener;
	}
	
	CirclePageIndicator indicator;
	
	FacePagerAdapter adapter;
	
	public SystemFacesFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int type = 0;
		Bundle extra = getArguments();
		if (extra != null && extra.containsKey("type")) {
			type = extra.getInt("type");
		}
		// Built in onCreate, so onCreateView reuses the same adapter each time the view is
		// recreated.
		adapter = new FacePagerAdapter(getFragmentManager(),type);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.system_face_choose, container, false);
		pager = (ViewPager)view.findViewById(R.id.pager);
		indicator = (CirclePageIndicator)view.findViewById(R.id.pager_indicator);
		pager.setAdapter(adapter);
		indicator.setViewPager(pager);
		// Keeps one page on each side alive, so swiping to a neighbour does not rebuild it.
		pager.setOffscreenPageLimit(1);
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	private class FacePagerAdapter extends FragmentStatePagerAdapter {
		int faceType = 0;
		public FacePagerAdapter(FragmentManager fm, int type) {
			super(fm);
			faceType = type;
		}

		@Override
		public Fragment getItem(int position) {
			int pageSize = 23;
			// Page p covers faces from 23p up to min(23p + 23, count); with 50 faces, page 2
			// covers 46 to 50.
			SFPageFragment fragment  = SFPageFragment.newInstance(pageSize * position,
					Math.min(pageSize * position + pageSize,
							FaceUtils.getFaceCount(faceType)),
					faceType);
			fragment.setOnSFChooseListener(selectListener);
			return fragment;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Pages restored from saved state do not pass through getItem, so the listener is
			// attached again here.
			Object item = super.instantiateItem(container, position);
			if (item instanceof SFPageFragment) {
				((SFPageFragment) item).setOnSFChooseListener(selectListener);
			}
			return item;
		}

		@Override
		public int getCount() {
			int pageSize = 23;
			// Ceiling division: 50 faces give (50 + 22) / 23 = 3 pages, 46 give 2, and 0 give 0.
			int count = (FaceUtils.getFaceCount(faceType) + pageSize - 1) / pageSize;
			return count;
		}
	}
	
	private AttachCallback attachListener;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (attachListener != null) {
			attachListener.onAttached();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
