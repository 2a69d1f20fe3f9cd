package com.tencent.qt.qtx.ui.util;

/** Choices of how the room screens look. */
public class UiUtil {

	/** The chat lists load nothing older (pull-load is off), so they show no "load more" footer. */
	public static boolean isChatFooterEnabled() {
		return false;
	}
}
