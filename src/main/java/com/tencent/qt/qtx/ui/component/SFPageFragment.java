/*
 * Builds an 8-column grid of face pictures for indices start to end-1, followed by one delete
 * cell. The bounds and face type come from the arguments that newInstance sets, and onCreateView
 * reads getArguments without a null check, so the fragment needs those arguments. A tap on a face
 * cell sends a FaceInfo to the listener set with setOnSFChooseListener. A tap on the last cell
 * sends onSelectionCleared, and with no listener set, taps do nothing.
 */
package com.tencent.qt.qtx.ui.component;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.util.FaceUtils;

/**
 * One page of the face panel: the faces from start up to end of a type, then a delete cell.
 */
public class SFPageFragment extends Fragment {

	private SystemFacesFragment.FaceChooseListener chooseListener;

	public static SFPageFragment newInstance(int start, int end, int type) {
		SFPageFragment fragment = new SFPageFragment();
		Bundle args = new Bundle();
		args.putInt("start", start);
		args.putInt("end", end);
		args.putInt("type", type);
		fragment.setArguments(args);
		return fragment;
	}

	public void setOnSFChooseListener(SystemFacesFragment.FaceChooseListener listener) {
		chooseListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final int start = getArguments().getInt("start");
		// end is exclusive: start 0 and end 20 give 20 faces at positions 0 to 19, with the delete
		// cell at position 20.
		final int count = getArguments().getInt("end") - start;
		final int type = getArguments().getInt("type");
		GridView grid = new GridView(inflater.getContext());
		grid.setNumColumns(8);
		grid.setAdapter(new BaseAdapter() {
			public int getCount() {
				return count + 1;
			}

			public Object getItem(int position) {
				return null;
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// Any convertView the grid hands back was created here as an ImageView, so the
				// cast holds.
				ImageView view = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
				// Pictures are looked up by the face's absolute index, start + position, not by
				// its place on this page.
				view.setImageResource(position < count ? FaceUtils.getFaceResId(start + position) : R.drawable.face_delete);
				return view;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (chooseListener == null)
					return;
				// FaceInfo reads the type's table at start + position, so FaceUtils.init must have
				// loaded that type before a face is tapped.
				if (position < count)
					chooseListener.onFaceChosen(new FaceUtils.FaceInfo(start + position, type));
				else
					chooseListener.onSelectionCleared();
			}
		});
		return grid;
	}
}
