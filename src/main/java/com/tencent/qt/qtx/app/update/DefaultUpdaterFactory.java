/*
 * Assembles an Updater that asks the HTTP version query, keyed by the stored uin, and then asks
 * the user through an activity-based confirmer.
 */
package com.tencent.qt.qtx.app.update;

import android.content.Context;

import com.tencent.qt.qtx.app.update.impl.ActivityUpdateConfirmer;
import com.tencent.qt.qtx.app.update.impl.HttpVersionDetector;
import com.tencent.qt.qtx.app.update.impl.SimpleSoftUpdater;

public class DefaultUpdaterFactory extends Updater.UpdaterFactory
{
	private Context context;
	private long uin;
	
	public DefaultUpdaterFactory(Context context, long uin)
	{
		this.context = context;
		this.uin = uin;
	}

	@Override
	public Updater createUpdater()
	{
		Updater u = new SimpleSoftUpdater(context);
		
		u.setDetector(new HttpVersionDetector(uin));
		
		ActivityUpdateConfirmer auc = new ActivityUpdateConfirmer(context);
		u.setConfirmer(auc);
		((SimpleSoftUpdater)u).getDownloader().setListener(auc);
				
		return u;
	}

}
