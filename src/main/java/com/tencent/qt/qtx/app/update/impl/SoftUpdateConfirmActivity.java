/*
 * Dialog-style activity that shows the update description and lets the user accept or decline
 * while a worker thread waits in ActivityUpdateConfirmer. Accepting sets the shared confirmed
 * flag. Every click that passes the storage check, and every stop, notifies the shared lock to
 * release that thread. A static instance lets the downloader listener push progress to the dialog
 * and close it.
 */
package com.tencent.qt.qtx.app.update.impl;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.base.QTActivity;
import com.tencent.qt.qtx.ui.util.MessageUtil;

public class SoftUpdateConfirmActivity extends QTActivity implements View.OnClickListener
{
    private View updateRoot;
    private View updateButton;
    private View cancelButton;
    /**
     * Set in onCreate and cleared in onDestroy; read from the download callbacks.
     */
    static SoftUpdateConfirmActivity instance;
    private boolean waitDownloadProgress;
    
    private int updateStrategy;
    private ProgressBar progressBar;
    
    /**
     * True only between onResume and onStop; progress updates outside that window are dropped.
     */
    private boolean resumed;

    @Override
    protected int getLayoutType()
    {
        return 0;
    }
    
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.common_update);

        initViews();
        
        instance = this;
    }

    private void initViews()
    {
        final Intent intent = getIntent();
        waitDownloadProgress = intent.getBooleanExtra("wait_download_progress", false);
        String versionDescription = intent.getStringExtra("version_description");
        // Defaults to 0 when absent, which keeps the cancel button and outside-touch dismissal
        // active.
        updateStrategy = intent.getIntExtra("update_strategy", 0);

        TextView text = (TextView) findViewById(R.id.tv_update_content);
        text.setText(versionDescription != null ? versionDescription.replace("|", "\n") : versionDescription);
        
        updateRoot = findViewById(R.id.update_root);
        updateButton = findViewById(R.id.btn_update_update);
        cancelButton = findViewById(R.id.btn_update_cancel);
        updateButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        
        // strategy 1 is a forced update: the dialog cannot be cancelled
        if(updateStrategy==1){
        	cancelButton.setBackgroundResource(R.drawable.btn_dialog_cancel);
        	cancelButton.setEnabled(false);
        }

        progressBar = (ProgressBar) findViewById(R.id.pb_update_progress);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        
        resumed = true;
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        
        // Leaving without a click also wakes the waiting thread; updateConfirmed is then still
        // false unless update was pressed, so the update counts as declined.
        notifyDownloadWaiters();
        resumed = false;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        
        instance = null;
    }

    public void onClick(View v)
    {
        if (v.getId() == R.id.btn_update_update)
        {
            // Without mounted external storage the click is refused before any notify, so the
            // worker keeps waiting.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            {
                MessageUtil.showMessage(this, getString(R.string.start_download_needSD), true);
                return;
            }
            ActivityUpdateConfirmer.updateConfirmed = true;
        }
        
        // With wait_download_progress set, the dialog stays open with both buttons disabled and
        // progress shown until onFinish closes it; ActivityUpdateConfirmer passes false, so it
        // closes at once.
        if (waitDownloadProgress)
        {        
            updateButton.setEnabled(false);
            cancelButton.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            finish();
        }
        // Runs for both buttons; the cancel path wakes confirm with updateConfirmed still false.
        notifyDownloadWaiters();
        
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean hit = false;
        if (updateStrategy != 1){
	        if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
	        {
	            hit = true;
	        }
	        else
	        {
	            // Compares raw screen coordinates with the root's on-screen bounds: a root at
	            // (40,300) sized 400x200 spans x 40 to 440 and y 300 to 500, so a touch at
	            // (20,350) closes the dialog.
	            Rect r = new Rect(0, 0, updateRoot.getWidth(), updateRoot.getHeight());
	            int[] loc = new int[2];
	            updateRoot.getLocationOnScreen(loc);
	            r.offset(loc[0], loc[1]);
	            
	            if (!r.contains((int)event.getRawX(), (int)event.getRawY()))
	            {
	                hit = true;
	            }
	        }
	        
	        if (hit)
	        {
	            finish();
	        }
        }
        return hit;
    }
    
    private void notifyDownloadWaiters()
    {
        synchronized (ActivityUpdateConfirmer.lock)
        {
            ActivityUpdateConfirmer.lock.notifyAll();
        }
    }
    
    void updateProgress(int progress)
    {
        if (resumed)
        {
            progressBar.setProgress(progress);
        }
    }

}
