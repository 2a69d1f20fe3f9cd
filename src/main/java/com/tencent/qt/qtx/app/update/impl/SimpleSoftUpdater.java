/*
 * Runs one update check on a background thread: query the detector, require a forced update and a
 * download URL, ask the confirmer, then download the APK to a fixed external-storage path.
 * ActivityUpdateConfirmer later installs from that same path. A static flag stops a second start2
 * from launching another run while one is active.
 */
package com.tencent.qt.qtx.app.update.impl;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.common.download.Downloader;
import com.tencent.qt.qtx.app.update.Updater;

import java.io.File;

public class SimpleSoftUpdater implements Updater
{
	/**
	 * Static, so it guards across all instances; it is cleared in the task's finally even when the
	 * run throws.
	 */
	private static boolean updating;
	private Downloader downloader;
	private UpdateInfo detector;
	/**
	 * Fixed target file, read again by the install step once the download finishes.
	 */
	public static final String apkPath = Environment.getExternalStorageDirectory().getPath() + "/download/" + "com.tencent.qt.qtx.androidqt.apk";
	private UpdateConfirmer confirmer;
	
	public SimpleSoftUpdater(Context context)
	{
		this.downloader = Downloader.DownloaderProvider.create(context);
	}
	
	public Downloader getDownloader()
	{
		return downloader;
	}
	
	public void setDetector(UpdateInfo d)
	{
		this.detector = d;
	}
	
	public void setConfirmer(UpdateConfirmer c)
	{
		this.confirmer = c;
	}

	public void start2()
	{
		if (detector == null)
		{
			throw new IllegalStateException("detector OR downloader should not null !");
		}
		
		if (updating)
		{
			Log.w("SimpleSoftUpdater", "CMD update ignored !");
		}
		else
		{
			updating = true;
			Log.i("SimpleSoftUpdater", "start update");
			new UpdateTask().start();
		}
	}
	
	private class UpdateTask extends Thread
	{
		@Override
		public void run()
		{
			try
			{
				performUpdate();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				updating = false;
			}
		}

		private String performUpdate()
		{
			String result;
			
			if (!detector.hasNewVersion())
			{
				result = "RESULT_QUERY_REMOTE_FAILED";
			}
			else if (!detector.isForceUpdate())
			{
				result = "RESULT_NOT_EXIST_REMOTE_NEW_VERSION";
			}
			else
			{
				String url = detector.getDownloadUrl();
				if (TextUtils.isEmpty(url))
				{
					result = "RESULT_DOWNLOAD_URL_ERROR";
				}
				else
				{
					// without a confirmer the update is ignored
					boolean ok = confirmer != null ? confirmer.confirm(detector) : false;
					if (ok)
					{
						downloader.download(url, new java.io.File(apkPath));
						result = "RESULT_DOWNLOAD_SUCCESS";
					}
					else
					{
						result = "RESULT_IGNORE_UPDATE";
					}
				}
			}
			
			return result;
		}
	}
}
