/*
 * Dispatches UI messages to the activity by what code. Codes 1-6 call the timeout, frame,
 * buffering and refresh methods. Codes 7 and 8 stop and resume video through the videoStopped
 * flag, and 9 shows the free flower count from arg1. Codes 10-12 update the intimacy views and the
 * apply button, and other codes are ignored.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Handler;
import android.os.Message;

import com.tencent.qt.base.video.VideoImage;

class RoomMessageHandler extends Handler
{
	private final QTVideoRoomActivity activity;
	
	RoomMessageHandler(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) 
	{
		switch(msg.what)
		{
		case 1:
			activity.onVideoStateTimeout();
			break;
		case 2:
			// msg.obj must be a VideoImage, or the cast throws ClassCastException.
			activity.showVideoFrame((VideoImage)msg.obj);
			break;
		case 3:
			activity.showBuffering();
			break;
		case 4:
			activity.hideBuffering();
			break;
		case 5:
			activity.refreshAnchorView();
			break;
		case 6:
			activity.refreshToolbarView();
			break;
		case 7:
			// 关闭播放
			activity.stopVideo();
			// 将标志位进行设置
			activity.videoStopped = true;
			break;
		case 8:
			// 如果有关闭播放的任务消息，取消掉
			activity.uiHandler.removeMessages(7);
			// Video restarts only if a stop actually ran and canResumeVideo allows it; the flag is
			// cleared before startVideo.
			if (activity.videoStopped && activity.canResumeVideo())
			{	
				activity.videoStopped = false;
				activity.startVideo(activity.anchorInfo);
			}
			break;
		case 9:
			int flowerCount = msg.arg1;
			activity.showFlowerCount(flowerCount);
			break;
		case 10:
			// 显示计数器
			String timerString = (String)msg.obj;
			if (null!=activity.intimacyTimerView)
			{
				activity.intimacyTimerView.setText(timerString);
			}
			// The button is enabled only at exactly 0, which CountdownTask sets on its final tick;
			// any other value disables it.
			if (0==activity.countdownSeconds)
			{
				if (null!=activity.intimacyApplyButton)
				{
					activity.intimacyApplyButton.setEnabled(true);
				}
			}
			else if (null!=activity.intimacyApplyButton)
			{
				activity.intimacyApplyButton.setEnabled(false);
			}
			break;
		case 11:
			// 显示粉丝等级和亲密度
			String intimacyDesittion = "我是TA的"
				+ activity.intimacyInfo.level + "级粉丝，当前亲密度"
				+ activity.intimacyInfo.score;
			if (null!=activity.intimacyValueView)
			{
				activity.intimacyValueView.setText(intimacyDesittion);
			}
			if (null!=activity.intimacyApplyButton)
			{
				// 判断当前是否仍在倒计时
				if (activity.countdownSeconds>0)
				{
					activity.intimacyApplyButton.setEnabled(false);
				}
			}
			break;
		case 12:
			// 显示提示信息
			if (null!=activity.intimacyValueView)
			{
				activity.intimacyValueView.setText("该小窝没有绑定主播，无法领取");
			}
			if (null!=activity.intimacyTimerView)
			{
				activity.intimacyTimerView.setText("无任务可做");
			}
			if (null!=activity.intimacyApplyButton)
			{
				activity.intimacyApplyButton.setEnabled(false);
			}
			break;
		default:
			break;
		}
	}	
}
