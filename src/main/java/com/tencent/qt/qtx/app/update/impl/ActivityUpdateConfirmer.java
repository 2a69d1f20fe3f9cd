/*
 * Links the background update thread to the confirmation dialog. confirm launches
 * SoftUpdateConfirmActivity and parks the calling thread on the shared static lock until the
 * activity notifies it. The activity's update click sets the static updateConfirmed flag, which
 * confirm returns once woken. As the downloader's listener it forwards progress to the live
 * dialog, and after a successful download it reports to the query server and opens the saved APK
 * for installation.
 */
package com.tencent.qt.qtx.app.update.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.common.download.Downloader;
import com.tencent.qt.base.util.UpdateConfig;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.app.update.Updater.UpdateConfirmer;
import com.tencent.qt.qtx.app.update.Updater.UpdateInfo;

import java.io.File;

public class ActivityUpdateConfirmer implements Downloader.DownloadListener, UpdateConfirmer
{
    private Context context;
    /**
     * Shared with SoftUpdateConfirmActivity, which calls notifyAll on it from onClick and onStop;
     * confirm must not run on the main thread, because it waits here while the activity needs that
     * thread.
     */
    static final Object lock = new Object();
    static boolean  updateConfirmed;
    
    private String pubNo;
    private String serverUrl;
    
    public ActivityUpdateConfirmer(Context context)
    {
        this.context = context;
        // Reset for each new instance because the flag is static and would otherwise keep an
        // earlier confirmation.
        updateConfirmed = false;
    }
    
    public boolean confirm(UpdateInfo d)
    { 
        pubNo = d.getPubNo();
        // Kept for onFinish, which reports to this query URL and saves both values before the
        // install starts.
        serverUrl = d.getQueryUrl();
        
        Intent intent = new Intent(context, SoftUpdateConfirmActivity.class);
        String str = d.getDescription();
        if (!TextUtils.isEmpty(str))
        {
            intent.putExtra("version_description", str);
        }
        intent.putExtra("update_strategy",d.getStrategy());
        // false makes the activity close on the first click instead of staying open with a
        // progress bar.
        intent.putExtra("wait_download_progress", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        
        awaitConfirmation();
        
        return updateConfirmed;
    }
    
    
    // blocks the calling thread until the confirm activity notifies the lock
    private void awaitConfirmation()
    {
        synchronized (lock)
        {
            try
            {
                lock.wait();
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void onStart(String url)
    {
    }

    public void onProgress(String url, int progress)
    {
        SoftUpdateConfirmActivity instance = SoftUpdateConfirmActivity.instance;
        if (instance != null)
        {
            instance.updateProgress(progress);
        }
    }

    public void onFinish(String url, boolean success)
    {
        SoftUpdateConfirmActivity instance = SoftUpdateConfirmActivity.instance;
        if (instance != null)
        {
            instance.finish();
        }
        if (success)
        { 
            QTLog.i("ActivityUpdateConfirmPass","Report download to svr"); 

        	new UpdateHttpReport(7,serverUrl,pubNo).report();
        	saveAndInstall();
        }
    }
    
    private void saveAndInstall()
    {
        File apk = new File(SimpleSoftUpdater.apkPath);
        // Installs only if the downloaded file exists at the shared path; otherwise nothing is
        // launched and the config is not saved.
        if (apk.exists())
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            intent.setDataAndType(Uri.parse("file://" + apk.toString()), "application/vnd.android.package-archive");
            QTLog.i("ActivityUpdateConfirmPass", "install apk=" + apk.toString());
         
            UpdateConfig.updateUrl = serverUrl ;
            UpdateConfig.pubNo = pubNo ;
  
            UpdateConfig.save(context);
            QTLog.i("ActivityUpdateConfirmPass", "save config updateurl=" + serverUrl + " pubNo=" + pubNo);
            context.startActivity(intent);
        }
    }
}
