/*
 * Merges a one-shot item list into the room service's item inventory, acting only on lists with
 * count 0. Version 0 lists add new items and update changed expiry times, then load details for
 * the changed items. Version 1 lists replace the inventory but keep each matching item's enabled
 * flag. The gift dialog is redrawn when open and nothing needs loading.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.extra.ItemInfo;
import com.tencent.qt.base.extra.ItemList;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.framework.util.CollectionUtils;

import java.util.ArrayList;

class RoomMemberListListener implements ValueListener<ItemList>
{
	private final QTVideoRoomActivity activity;
	
	RoomMemberListListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onValue(ItemList target) 
	{
		// Unregistering first means a list that is skipped below still ends this registration.
		NotificationCenter.getInstance().unregister(ItemList.class, this);			
		if(target.count==0)
		{
			RoomInfo roomInfo = (RoomInfo)ChannelHost.getInstance().getService("room_service");
			if(roomInfo!=null)
			{
				if(target.version==0)
				{
					// A version 0 list applies only when its updateTime equals the main room's id,
					// which queryGiftVisibility asked about. Otherwise it is dropped.
					if(roomInfo.roomInfo.roomId!=target.updateTime)
						return;	
					if(CollectionUtils.isEmpty(target.items))
						return;
					// An empty inventory is replaced by the incoming list outright, and all of it
					// is loaded.
					if(!CollectionUtils.isEmpty(roomInfo.items))
					{
						ArrayList<ItemInfo> updatedGifts = new ArrayList<ItemInfo>();
						for(ItemInfo item : target.items)
						{
							// 先获取该item在原始库存中的索引
							int index = roomInfo.items.indexOf(item);
							if(index==-1)
							{
								// 说明是新添加的，添加该礼物
								roomInfo.items.add(item);
								updatedGifts.add(item);
							}
							else 
							{
								// 存在记录，更新过期时间和是否可用
								ItemInfo orgItem = roomInfo.items.get(index);
								// Only an expiry change counts as an update. Example: inventory {A
								// exp10, B exp20} with incoming {B exp30, C} sets B to 30, appends
								// C, and loads {B, C}. A differing enabled flag alone changes
								// nothing.
								if(orgItem.expireTime != item.expireTime)
								{
									// 更新过期时间，是否可用
									orgItem.expireTime = item.expireTime;
									orgItem.enabled = item.enabled;
									updatedGifts.add(item);
								}
							}
						}
						if(!CollectionUtils.isEmpty(updatedGifts))
						{
							// 加载更新的礼物图片
							activity.loadGiftDetails(updatedGifts);
						}
						else 
						{
							// 刷新道具面板
							if(activity.giftDialogOpen)
							{
								activity.showGiftDialog();
							}
						}
					}
					else 
					{
						roomInfo.items = target.items;
						activity.loadGiftDetails(target.items);
					}
				}
				else if(target.version==1)
				{
					// Both lists must be non-empty; otherwise the inventory is left as it was.
					if(!CollectionUtils.isEmpty(target.items) && !CollectionUtils.isEmpty(roomInfo.items))
					{	
						for(ItemInfo item : target.items)
						{
							int index = roomInfo.items.indexOf(item);
							if(index!=-1)
							{
								// 同步是否可用信息
								item.enabled = roomInfo.items.get(index).enabled;
							}
						}
						// Items absent from the incoming list drop out here; the flags copied
						// above carry availability over the swap.
						roomInfo.items = target.items;
						// 刷新道具面板
						if(activity.giftDialogOpen)
						{
							activity.showGiftDialog();
						}
					}
				}
			}
		}
	}
}
