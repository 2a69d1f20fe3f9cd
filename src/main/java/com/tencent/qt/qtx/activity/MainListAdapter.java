/*
 * SimpleAdapter for the drawer menu that sets row highlights as rows are built. MainActivity's
 * menuEnabled flag marks the first highlight pass and is cleared by it. The drawer list's tag
 * records the selection, as an Integer position below API 11 and as the row View from API 11 on,
 * and MainItemClickListener reads and replaces it.
 */
package com.tencent.qt.qtx.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import com.tencent.qt.qtx.R;

import java.util.List;

class MainListAdapter extends SimpleAdapter {
	final MainActivity mainActivity;
	/**
	 * Position highlighted at startup, before any click has stored a selection in the tag.
	 */
	private final int selectedPosition;

	MainListAdapter( final MainActivity mainActivity, Context context, List list, int layoutId, String[] items,
					int[] resIds, int selected ) {
		super( context, list, layoutId, items, resIds );
		this.mainActivity = mainActivity;
		this.selectedPosition = selected;
	}

	@Override
	public View getView( int position, View convertView, ViewGroup parent ) {

		// The base adapter binds the row's data, and only the background and selected state are
		// adjusted here.
		View view = super.getView( position, convertView, parent );
		if ( this.mainActivity.sdkVersion < 11 ) {
			if ( this.mainActivity.menuEnabled ) {
				// Below API 11, the first row built while the flag is set clears it whatever that
				// row's position is, so only that one row is compared here.
				this.mainActivity.menuEnabled = false;
				if ( position == this.selectedPosition ) {
					view.setBackgroundResource( R.drawable.back_behind_list );
					this.mainActivity.drawerList.setTag( position );
					this.mainActivity.setMenuItemSelected( (ViewGroup) view, true );
				}
				else {
					// Recycled rows can carry an old highlight, so a row that is not selected is
					// reset to transparent.
					view.setBackgroundColor( 0 );
				}
			}
			else if ( this.mainActivity.drawerList != null && this.mainActivity.drawerList.getTag() != null
							&& position == ( (Integer) this.mainActivity.drawerList.getTag() ).intValue() ) {
				// Highlights the position a click stored in the tag. The tag keeps that position, so a
				// later rebuild matches it again.
				view.setBackgroundResource( R.drawable.back_behind_list );
				this.mainActivity.drawerList.setTag( position );
				this.mainActivity.setMenuItemSelected( (ViewGroup) view, true );
			}
			else if ( this.mainActivity.drawerList.getTag() == null && position == this.selectedPosition ) {
				view.setBackgroundResource( R.drawable.back_behind_list );
				this.mainActivity.drawerList.setTag( position );
				this.mainActivity.setMenuItemSelected( (ViewGroup) view, true );
			}
			else
				view.setBackgroundColor( 0 );
		}
		else {
			// From API 11, only the first call for the selected position highlights. It stores the
			// row View as the tag for MainItemClickListener to clear later.
			if ( this.mainActivity.menuEnabled ) {
				// The flag clears only when the selected row is built. Once it is clear, this
				// method leaves backgrounds to MainItemClickListener.
				if ( position == this.selectedPosition ) {
					this.mainActivity.menuEnabled = false;
					view.setBackgroundResource( R.drawable.back_behind_list );
					this.mainActivity.drawerList.setTag( view );
					this.mainActivity.setMenuItemSelected( (ViewGroup) view, true );
				}
				else {
					view.setBackgroundColor( 0 );
				}
			}
		}
		return view;
	}

}
