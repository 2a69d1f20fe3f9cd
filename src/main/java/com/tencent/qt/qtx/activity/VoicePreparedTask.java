/*
 * Runnable that sets the voice controller's status to prepared, so the status change can be run as
 * a scheduled task.
 */
package com.tencent.qt.qtx.activity;

class VoicePreparedTask implements Runnable {
	final VoiceController voiceController;

	VoicePreparedTask( final VoiceController voiceController ) {
		this.voiceController = voiceController;
	}

	@Override
	public void run() {
		this.voiceController.setStatus( VoiceController.Status.prepared );
	}
}
