package com.tencent.qt.qtx.ui.component;

/**
 * Receives events from a face picker: either a face event with a type and a payload, or a reset.
 */
public interface FaceCallback {
	
	public void onFaceEvent(int type, Object msg);
	
	public void onFacesReset();
	
}
