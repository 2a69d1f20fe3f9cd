/*
 * Records uncaught exceptions to a log file on external storage. init must run first: it stores
 * the context the other methods use, installs this singleton as the default uncaught-exception
 * handler while keeping the previous one, and gathers the app version and Build fields into
 * crashInfo. On a crash, memory figures are added to the same map, every entry is written as
 * key=value lines followed by the stack traces, and control then passes to the previous handler or
 * the process is killed.
 */
package com.tencent.qt.qtx.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    // 单例
    private static CrashHandler instance = null;

    // 系统默认的CrashHandler
    private Thread.UncaughtExceptionHandler defaultHandler;
    
    /**
     * Absolute path ending in a slash, so a file name can be appended directly.
     */
    private String crashDir = null;
    private Context context;
    /**
     * Filled by init and again at crash time; a later put with the same key overwrites the earlier
     * one, so each key appears once in the log.
     */
    private Map<String, String> crashInfo;

    private CrashHandler() {
        crashDir = new StringBuffer(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/Tencent/QTMobile/crash/").toString();
        crashInfo = new HashMap<String, String>();
    }

    /**
     * Creates the singleton on first call, with no synchronization.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;

        //这一句是关键，把CrashHandler单例注册到崩溃监听
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        collectDeviceInfo();
    }
    
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // handleCrash always returns false, so this branch runs whenever a previous handler
        // exists. With no previous handler, the process is killed after logging.
        if (!handleCrash(e) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
    
    /**
     * A null throwable skips collection and logging entirely; otherwise memory figures are added
     * before writing so they appear in the log.
     */
    private boolean handleCrash(Throwable e) {
        if (e == null) return false;
        collectMemoryInfo();
        writeCrashLog(e);
        return false;
    }

    /**
     * Adds system-wide available memory, the low-memory flag and the threshold, then per-process
     * figures; depends on the context stored by init.
     */
    private void collectMemoryInfo() {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);    
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        crashInfo.put("memoryInfo.availMem", String.valueOf(mi.availMem));
        crashInfo.put("memoryInfo.lowMemory", String.valueOf(mi.lowMemory));
        crashInfo.put("memoryInfo.threshold", String.valueOf(mi.threshold));
        collectProcessMemory(activityManager);
    }
    
    /**
     * Takes the first running process whose name contains this package name as a substring, stores
     * its Dalvik, native, other and total PSS and dirty-page figures, and returns true; returns
     * false when no process matches.
     */
    public boolean collectProcessMemory(ActivityManager manager) {
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : manager.getRunningAppProcesses()) {
            if (appProcessInfo.processName.indexOf(context.getPackageName()) == -1) continue; 
        
            // getProcessMemoryInfo takes an array of pids and returns results in the same order,
            // so index 0 belongs to this process.
            int[] myMempid = new int[] { appProcessInfo.pid };
            Debug.MemoryInfo[] memoryInfo = manager.getProcessMemoryInfo(myMempid);
            crashInfo.put("dalvikPrivateDirty", String.valueOf(memoryInfo[0].dalvikPrivateDirty));
            crashInfo.put("dalvikPss", String.valueOf(memoryInfo[0].dalvikPss));
            crashInfo.put("nativePrivateDirty", String.valueOf(memoryInfo[0].nativePrivateDirty));
            crashInfo.put("nativePss", String.valueOf(memoryInfo[0].nativePss));
            crashInfo.put("nativeSharedDirty", String.valueOf(memoryInfo[0].nativeSharedDirty));
            crashInfo.put("otherPrivateDirty", String.valueOf(memoryInfo[0].otherPrivateDirty));
            crashInfo.put("otherPss", String.valueOf(memoryInfo[0].otherPss));
            crashInfo.put("otherSharedDirty", String.valueOf(memoryInfo[0].otherSharedDirty));
            crashInfo.put("TotalPrivateDirty", String.valueOf(memoryInfo[0].getTotalPrivateDirty()));
            crashInfo.put("TotalPss", String.valueOf(memoryInfo[0].getTotalPss()));
            crashInfo.put("TotalSharedDirty", String.valueOf(memoryInfo[0].getTotalSharedDirty()));
            return true;
        }
        return false;
    }
    
    /**
     * The version name falls back to the literal "null" when absent. A missing package is ignored,
     * which leaves the version keys out.
     */
    public void collectDeviceInfo() {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                crashInfo.put("versionName", versionName);
                crashInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
               
        }
        // Every declared field of Build is read statically and stored under its own name; a field
        // that throws, such as one whose null value fails on toString, is skipped.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                crashInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
                
            }
        }
    }
    
    /**
     * Returns false without writing when external storage is not mounted or the crash directory
     * cannot be created.
     */
    private boolean writeCrashLog(Throwable ex) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = new File(crashDir);
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    return false;
                }
            }
        } else {
            return false;
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        for (Map.Entry<String, String> entry : crashInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            printWriter.write(key);
            printWriter.write("=");
            printWriter.write(value);
            printWriter.write("\n");
        }
        // Each cause is also printed as its own full trace after the main one.
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        // The name carries the time down to milliseconds, following the pattern
        // crash-yyyy-MM-dd-HH-mm-ss.SSS.log.
        String fileName = "crash-" + 
                new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss.SSS").format(new Date()) + ".log";
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(crashDir + fileName);
            // getBytes uses the platform default charset.
            outputStream.write(stringWriter.toString().getBytes());
        }catch (Exception e) {
            // Any open or write failure reports false; the finally block still closes the stream.
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e)  {
                    /*
                     * do nothing when close fail
                     */
                }
            }
        }
        return true;
    }
}
