/*
 * Reacts to video-state broadcasts by starting, stopping or switching video, and stays registered.
 * Codes -2 and -4 start the current anchor's video. Code -3 does the same unless
 * NetworkUtil.networkType is 0, in which case it stops video and asks for confirmation. Any other
 * nonzero code with playing info switches to that anchor, while 0 and -1 stop video and 0 also
 * resubscribes to room info.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.room.VideoStateBroadcast;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.util.NetworkUtil;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class VideoStartStateListener implements ValueListener<VideoStateBroadcast>
{
	private final QTVideoRoomActivity activity;
	
	VideoStartStateListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onValue(VideoStateBroadcast target) 
	{
		// 如果操作码不为正常无关操作(0,-1)的话则进行界面反应操作
		if(target.operType!=0 && target.operType!=-1)
		{	
			if(target.operType==-2) // calling end and video start
			{
				QTLog.i("QTVideoRoomActivity testVideo", "calling end and video start");
				activity.startVideo(activity.anchorInfo);
			}
			else if(target.operType==-3) // avnetwork video 2/3g network show video confirm dlg
			{
				QTLog.i("QTVideoRoomActivity testVideo", "avnetwork video 2/3g network show video confirm dlg");
				if(NetworkUtil.networkType==0)
				{
					// 首先切断播放
					activity.stopVideo();
					// 显示2g3g下播放确认对话框	
					QTVideoRoomActivity.NetworkDialogListener networkDlgTask = activity.new NetworkDialogListener(1);
					MessageUtil.showDialog(activity, networkDlgTask, 
							"提示", "继续播放", "取消", null,"检测到你正在使用GRPS或3G网络，视频流量较大，你是否要继续?");
				}
				else
				{
					QTLog.i("QTVideoRoomActivity testVideo", "avnetwork 2/3g video start");
					activity.startVideo(activity.anchorInfo);
				}
			}
			else if(target.operType==-4) // avnetwork video wifi network start video
			{
				QTLog.i("QTVideoRoomActivity testVideo", "avnetwork video wifi network start video");
				activity.startVideo(activity.anchorInfo);
			}
			else if(target.playingInfo!=null)
			{
				// The old stream stops before the anchor is updated and the new one starts; a
				// broadcast with null playingInfo does nothing.
				activity.stopVideo();
				activity.updateAnchor(target.playingInfo);
				activity.startVideo(target.playingInfo);
			}
		}
		else 
		{
			if(target.operType==-1)// calling start and video end
			{
				QTLog.i("QTVideoRoomActivity testVideo", "calling start and video end");
			}
			//停止视频
			activity.stopVideo();
			// 如果是正常结束
			if(target.operType==0)
			{
				// 重新订阅资料
				activity.subscribeRoomInfo();
			}
		}
	}
}
