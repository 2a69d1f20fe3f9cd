/*
 * Supplies the downloader with the launcher icon and the app's display name, which is read through
 * the given QTApp.
 */
package com.tencent.qt.qtx.app;

import com.tencent.common.download.Downloader;
import com.tencent.qt.qtx.R;

class DownloadNotifyInfo extends Downloader.DownloaderProvider {
	
	final QTApp app;
	
	DownloadNotifyInfo(QTApp app) {
		this.app = app;
	}

	@Override
	public int getIcon() {
		return R.drawable.ic_launcher;
	}

	@Override
	public String getAppName() {
		return app.getString(R.string.app_name);
	}

}
