/*
 * Application entry point that sets up app-wide state in onCreate: logging levels, crash capture,
 * the service registry with its storage directories, and shared services such as reporting,
 * account and audio configuration. startThreads later launches the io and timer looper threads. A
 * Runnable given to setPendingTask runs on the io thread once its looper is ready. Other classes
 * reach the application through the static getInstance set in onCreate.
 */
package com.tencent.qt.qtx.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.HandlerThread;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.tencent.common.download.Downloader;
import com.tencent.feedback.eup.CrashReport;
import com.tencent.qt.base.config.DeviceInfo;
import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.report.BeaconReporter;
import com.tencent.qt.base.util.UpdateConfig;
import com.tencent.qt.base.video.VLog;
import com.tencent.qt.base.voice.AudioConfigXmlLoader;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.R;
import com.tencent.qt.qtx.ui.util.FaceUtils;
import com.tencent.qt.qtx.ui.util.imagecache.ImageViewLoader;

import java.util.ArrayList;
import java.util.List;

public class QTApp  extends Application  {

    private List<Activity> activities = new ArrayList<Activity>();
    private static QTApp instance;

    public boolean ioLooperReady;
    public boolean directoryError;
    public HandlerThread ioThread;
    public Looper ioLooper;
    
    private String crashDir = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Reset on each create so startThreads will launch the threads; IoLooperThread sets it to
        // true.
        ioLooperReady = false;
        QTLog.setDebug(false);
        QTLog.trace(1);
        QTLog.getLogger().setLevel(android.util.Log.VERBOSE);
        instance = this;
        VLog.setDebug(false);
        VLog.trace(1);
        VLog.getLogger().setLevel(android.util.Log.VERBOSE);
        
        crashDir = new StringBuffer(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/Tencent/QTMobile/crash/").toString();

        QTLog.i("QTApp", "MODEL: " + android.os.Build.MODEL);
        QTLog.i("QTApp", "BOARD: " + android.os.Build.BOARD);
        QTLog.i("QTApp", "BRAND: " + android.os.Build.BRAND);
        QTLog.i("QTApp", "DEVICE: " + android.os.Build.DEVICE);
        QTLog.i("QTApp", "PRODUCT: " + android.os.Build.PRODUCT);
        QTLog.i("QTApp", "DISPLAY: " + android.os.Build.DISPLAY);
        QTLog.i("QTApp", "HOST: " + android.os.Build.HOST);
        QTLog.i("QTApp", "ID: " + android.os.Build.ID);
        QTLog.i("QTApp", "USER: " + android.os.Build.USER);
        QTLog.i("QTApp", "CPU_ABI: " + android.os.Build.CPU_ABI);
        QTLog.i("QTApp", "CPU_ABI2: " + android.os.Build.CPU_ABI2);

        //调用获取包渠道号的方法
        Log.i("QTApp", "channel num=" + DeviceInfo.VersionInfo.getChannel ());

        // Crash handling is installed before the remaining setup, so uncaught failures later in
        // onCreate are also logged.
        CrashHandler.getInstance().init(this);
        CrashReport.initCrashReport(this);
        CrashReport.initNativeCrashReport(this, crashDir, true);
    
        UpdateConfig.init(getApplicationContext());
        // False from initialize means directory building failed on the first call; later code can
        // check directoryError.
        directoryError = !AppStateService.initialize(getApplicationContext());

        BeaconReporter beaconReporter = new BeaconReporter();
        beaconReporter.initialize(this);
        // Registered only after AppStateService.initialize, so the shared instance and its map
        // already exist.
        ChannelHost.getInstance().setService("beacon_report", beaconReporter);
        Account account = new Account();
        ChannelHost.getInstance().setService("account_service", account);
        AudioConfigXmlLoader audioConfigXmlLoader = new AudioConfigXmlLoader();
        ChannelHost.getInstance().setService("audio_config_xml", audioConfigXmlLoader);
        
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId reads a telephony identifier and needs the phone-state permission; the value
        // is stored on the account.
        String tmDevice = tm.getDeviceId();
        account.tencentAccount = tmDevice;
        R.init(getApplicationContext());
        FaceUtils.init(0);
        
    	QTLog.i("QTApp", "push agent starting...");
    	Downloader.DownloaderProvider.setInstance(new DownloadNotifyInfo(this));
    	ImageViewLoader.getInstance().getFetcher().setCacheSize(5000000L);
    	ImageViewLoader.getInstance().getFetcher().setMaxTaskCount(10);
    	
    	UpdateConfig.deviceId = DeviceInfo.getDeviceUuid();
    	QTLog.i("QTApp", "deviceid=" + UpdateConfig.deviceId);
    	
        try {
			PackageInfo pkinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			// Any failure here, including a missing package, is only logged and leaves baseCode
			// unchanged.
			DeviceInfo.VersionInfo.baseCode = Integer.parseInt(String.valueOf(pkinfo.versionCode));
		} catch (Exception e) {
			QTLog.i("QTApp", "get version exception err=" + e.getMessage());
		} 
    }

    public static QTApp getInstance() {
    	return instance;
    }

    /**
     * Read and cleared by IoLooperThread when its looper becomes ready; a task set after that
     * point is not run by that thread.
     */
    Runnable pendingTask;
    
    public void setPendingTask(Runnable task) {
    	pendingTask = task;
    }

    /**
     * Starts both threads only while ioLooperReady is false, so once the io looper is ready a call
     * does nothing and returns true. Each call made before that flag flips starts another pair of
     * threads. Returns false only if creating or starting a thread throws.
     */
    public boolean startThreads() {
        try {
            if (!ioLooperReady) {
                ioThread = new IoLooperThread(this, "io");
                ioThread.start();
                TimerThread timerThread = new TimerThread(this, "timer");
                timerThread.start();
            }
        }
        catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        UpdateConfig.release(this);

    }

    @Override
    public void onLowMemory() {
        QTLog.v("QTApp", "onLowMemory");
        super.onLowMemory();
    }

}
