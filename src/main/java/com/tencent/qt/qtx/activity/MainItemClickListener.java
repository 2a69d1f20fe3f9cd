/*
 * Drawer menu click handler that marks the clicked row as selected, shows the matching fragment
 * and closes the menu. The drawer list's tag holds the selection: an Integer position below API 11
 * and the row View from API 11 on, matching what MainListAdapter stores.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;

class MainItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity mainActivity;

	MainItemClickListener( final MainActivity mainActivity ) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {

		QTLog.i( "MainActivity", "click position=" + position );
		// Below API 11 only the position is stored, and the adapter redraws the highlight from it
		// when rows are rebuilt.
		if ( this.mainActivity.sdkVersion < 11 ) {
			this.mainActivity.drawerList.setTag( position );
			this.mainActivity.showFragment( position );
			this.mainActivity.closeMenu();
		}
		else {
			if ( this.mainActivity.drawerList.getTag() != null ) {
				// Clicking the row that is already selected only closes the menu and does not
				// reload the fragment.
				if ( this.mainActivity.drawerList.getTag() == view ) {
					this.mainActivity.closeMenu();
					return;
				}
				( (View) this.mainActivity.drawerList.getTag() ).setBackgroundColor( 0 );
				this.mainActivity.setMenuItemSelected( (ViewGroup) this.mainActivity.drawerList.getTag(), false );
			}
			this.mainActivity.drawerList.setTag( view );
			view.setBackgroundResource( R.drawable.back_behind_list );
			this.mainActivity.setMenuItemSelected( (ViewGroup) view, true );
			this.mainActivity.showFragment( position );
			this.mainActivity.closeMenu();
		}
	}
}
