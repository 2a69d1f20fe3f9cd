/*
 * Declares the update contract: an Updater is given an UpdateInfo source and an UpdateConfirmer,
 * and start2 begins the check; the confirmer reads that same UpdateInfo for description and
 * strategy.
 */
package com.tencent.qt.qtx.app.update;

public interface Updater
{
    void setDetector(UpdateInfo d);
    
    void setConfirmer(UpdateConfirmer c);
    
    void start2();
    
    abstract static class UpdaterFactory
    {
        public abstract Updater createUpdater();
    }
    
    static interface UpdateConfirmer
    {
        boolean confirm(UpdateInfo d);
    }
    
    static interface UpdateInfo
    {
        boolean hasNewVersion();
        
        boolean isForceUpdate();
        
        String getDownloadUrl();
        
        String getPubNo();

        String getDescription();
        
        int getStrategy();
        
        String getQueryUrl();
    }
    
}
