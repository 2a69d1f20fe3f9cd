/*
 * onCreate binds an empty HistoryAdapter to the list, then takes the visit_list records and, only
 * when there are some, runs HistoryListUpdateTask directly on the UI thread to fill the adapter
 * and hide the empty view. The adapter reads its public items list directly for count, items, ids
 * and row text.
 */
package com.tencent.qt.qtx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.qtx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rooms visited lately (the records of "visit_list"), newest first; HistoryListUpdateTask
 * fills the list and hides the empty view.
 */
public class HistoryActivity extends Activity {
	View emptyView;
	HistoryAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history);
		emptyView = findViewById(R.id.tv_empty);
		adapter = new HistoryAdapter();
		((ListView) findViewById(R.id.list_history)).setAdapter(adapter);
		List<VisitEntry> records = ((VisitListDb) ChannelHost.getInstance().getService("visit_list")).copyRecords();
		// With no records the task is skipped, so the empty view stays as the layout shows it.
		if (!records.isEmpty())
			new HistoryListUpdateTask(this, records).run();
	}

	class HistoryAdapter extends BaseAdapter {
		public List<VisitEntry> items = new ArrayList<VisitEntry>();

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is the entry's roomId, so item callbacks receive the room number rather
			// than the position.
			return items.get(position).roomId;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused as TextViews; a fresh row is a bare TextView that shows
			// only roomName.
			TextView row = convertView != null ? (TextView) convertView : new TextView(HistoryActivity.this);
			row.setText(items.get(position).roomName);
			return row;
		}
	}
}
