/*
 * Handles one gift-present result for a gift board dialog. A nonzero result shows the dialog's
 * error text for that code. Success dismisses the dialog and passes the chosen gift and count to
 * the selection listener, if one is set.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.extra.PresentGiftResult;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class DialogResultListener implements ValueListener<PresentGiftResult>
{
	private final GiftBoardDialog dialog;

	DialogResultListener(GiftBoardDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onValue(PresentGiftResult target) 
	{
		NotificationCenter.getInstance().unregister(PresentGiftResult.class, this);
		if(target.result!=0)
		{
			MessageUtil.showMessage(dialog.getContext(), dialog.getErrorMessage(target.result), false);
		}
		else 
		{
			dialog.dismiss();
			if(dialog.listener!=null)
				dialog.listener.onGiftSelected(dialog.selectedGift, dialog.selectedCount);
		}
	}
}
