/*
 * Holds the app-wide service registry. initialize builds the single instance once, creates a
 * synchronized key-to-object map, registers a network sensor, prepares the app's storage
 * directories and publishes the directory manager under "dir". Other code then stores and looks up
 * services by string key through setService and getService.
 */
package com.tencent.qt.qtx.app;

import android.content.Context;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.util.QTDirectoryProvider;
import com.tencent.qt.base.util.QTNetworkSensor;
import com.tencent.qt.framework.fs.DirectoryManager;
import com.tencent.qt.framework.network.Network;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AppStateService extends ChannelHost {

    private Map<String,Object> cache;
    private DirectoryManager directoryManager;

    /**
     * Only the first call does the setup and reports whether directory building succeeded; later
     * calls return true without checking again.
     */
    public static boolean initialize(Context applicationContext) {
        if (instance == null) {
            instance = new AppStateService(applicationContext);
            return ((AppStateService) instance).initDirectories();
        }
        return true;
    }

    private AppStateService(Context context) {
        super(context);
    }

    private boolean initDirectories() {
        // The map must exist before the setService call below, which writes into it.
        cache = Collections.synchronizedMap(new HashMap<String, Object>());
        Network.getInstance().registerNetworkSensor(new QTNetworkSensor(this.getContext()));
        StringBuilder sb = new StringBuilder();
        sb.append("Tencent").append(File.separator).append("QTMobile");
        QTDirectoryProvider fileProvider = new QTDirectoryProvider(this.getContext(), sb.toString());
        directoryManager = new DirectoryManager(fileProvider);
        boolean result = directoryManager.buildAndClean();
        setService("dir", directoryManager);
        return result;
    }

    @Override
    public void setService(String key, Object service) {
        // A null service removes the key, so setService(key, null) unregisters it.
        if (service != null) {
            cache.put(key, service);
        }
        else {
            cache.remove(key);
        }
    }

    @Override
    public Object getService(String key) {
        return cache.get(key);
    }
}
