/*
 * Waits for one account-info result, finds the entry whose uin matches the activity's current
 * anchor, and copies that entry's head logo and timestamp into the anchor info. It then loads the
 * avatar into the anchor logo view. It unregisters at the start of its first callback, so each
 * registration handles a single result.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.account.AccountInfo;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.framework.util.CollectionUtils;
import com.tencent.qt.qtx.ui.util.imagecache.ImageViewLoader;

class AccountAvatarListener implements ValueListener<AccountInfo>
{
	private final QTVideoRoomActivity activity;
	
	AccountAvatarListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onValue(AccountInfo target) 
	{
		NotificationCenter.getInstance().unregister(AccountInfo.class, this);
		
		// Results with a nonzero code, no items, or no anchor yet are ignored, but the
		// subscription has already ended above.
		if(target.resultCode!=0 || CollectionUtils.isEmpty(target.items) || activity.anchorInfo==null)
			return;

		boolean found = false;
		for(com.tencent.qt.qtx.account.AccountInfo account : target.items)
		{
			if(account.getUin()==activity.anchorInfo.uin)
			{
				activity.anchorInfo.tag = account.getHeadLogo();
				activity.anchorInfo.logoTimestamp = account.getHeadTimestamp();
				found = true;
				break;
			}
		}
		
		if(found && activity.anchorInfo.tag!=null)
		{
			ImageViewLoader.getInstance().displayUserAvatar(activity.anchorInfo.tag, activity.anchorLogoView, activity.anchorInfo.uin, 156, activity.anchorInfo.logoTimestamp);						
		}
	}
}
