/*
 * Adapts the gift board's selection callback to the activity, passing each selected gift and its
 * count to reportGiftPayment.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.extra.ItemInfo;

class MemberCallbackAdapter implements GiftBoardDialog.GiftSelectListener
{
	private final QTVideoRoomActivity activity;
	
	MemberCallbackAdapter(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onGiftSelected(ItemInfo gift, int count)
	{
		// 赠送逻辑的实现
		activity.reportGiftPayment(gift, count);
	}
}
