package com.tencent.android.tpush.horse.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the push SDK's list of channel strategies (SDK-internal), taken one at a time. */
public class OptStrategyList {
	private final List<StrategyItem> items = new ArrayList<StrategyItem>();
	private int next;

	public List<StrategyItem> getItems() {
		return items;
	}

	/** The next untried item, null when all were tried. */
	public StrategyItem getNextItem() {
		return next < items.size() ? items.get(next++) : null;
	}
}
