/*
 * Screen that lists the microphone queue of the current room. onCreate gets the room's mic order
 * controller from ChannelHost. initList then reads the controller's state, registers this activity
 * as its time listener and gives the adapter the controller's queue list. When the controller
 * reports a time, the value is stored and a refresh runnable runs on the UI thread. The adapter
 * shows that time only on the first row.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.room.MicOrderController;
import com.tencent.qt.base.room.MicOrderService;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.base.TitleBaseActivity;
import com.tencent.qt.qtx.ui.component.listview.QTListView;

public class MicOrderListActivity
  extends TitleBaseActivity
  implements MicOrderController.LeftTimeListener
{
  MicOrderAdapter adapter;
  QTListView listView;
  int leftTime = 0;
  Button micListButton;
  boolean micOrderOpen;
  boolean micOrderPending;
  MicOrderController roomManager;
  
  private void initList()
  {
    // This must run after onCreate sets roomManager, or these calls fail with a null reference.
    this.micOrderOpen = this.roomManager.isMicOn();
    this.micOrderPending = this.roomManager.isMicLocked();
    this.roomManager.setListener(this);
    this.adapter = new MicOrderAdapter(this);
    this.listView = ((QTListView)findViewById(R.id.xListView));
    this.listView.setAdapter(this.adapter);
    this.listView.setPullLoadEnable(false);
    this.listView.setPullRefreshEnable(false);
    this.listView.setDivider(null);
    this.adapter.items = this.roomManager.getMicOrderList();
  }
  
  @Override
  protected void initTitle()
  {
    setQTXTitle("查看麦序");
  }
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_room_mic_orders;
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setLeftButtonVisible(true);
    setRightButtonVisible(false);
    // The room service is cast to RoomInfo, and its mic order service to MicOrderController. Any
    // other implementation throws ClassCastException here.
    this.roomManager = ((MicOrderController)((RoomInfo)ChannelHost.getInstance().getService("room_service")).getMicOrderService());
    this.micListButton = ((Button)findViewById(R.id.room_miclist_btn));
    // initList needs roomManager and the inflated list view, so it runs last.
    initList();
  }
  
  @Override
  public void onLeftTimeClick(int paramInt)
  {
    this.leftTime = paramInt;
    // runOnUiThread runs the refresh at once when already on the UI thread and posts it otherwise,
    // so views only change on the UI thread.
    runOnUiThread(new MicOrderRefreshRunnable(this));
  }
  
  @Override
  public void setTitle(int paramInt)
  {
    // 0 selects the fixed empty-queue title. Any other value shows the adapter's count rather than
    // the argument, so 3 rows give 查看麦序(3).
    if (paramInt == 0)
    {
      setQTXTitle("当前无人排麦");
      return;
    }
    setQTXTitle("查看麦序(" + this.adapter.getCount() + ")");
  }
  
  /**
   * Builds each row with the member list adapter, then sets the remaining-time label on it.
   */
  class MicOrderAdapter
    extends QTRoomMemberView.MemberAdapter<MicOrderService.MicOrderItem>
  {
    public MicOrderAdapter(Context paramContext)
    {
      super(paramContext);
    }
    
    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
      ViewGroup localViewGroup = (ViewGroup)super.getView(paramInt, paramView, paramViewGroup);
      TextView localTextView = (TextView)localViewGroup.findViewById(R.id.user_left_time);
      // Rows whose layout has no time label are returned unchanged.
      if (localTextView != null)
      {
        // only the first in the queue shows the remaining time
        if (paramInt == 0)
        {
          localTextView.setVisibility(View.VISIBLE);
          // For example, a leftTime of 15 shows "15S".
          localTextView.setText(MicOrderListActivity.this.leftTime + "S");
        }
        else
        {
          // The label is hidden explicitly because a recycled row may have shown it as the first
          // row before.
          localTextView.setVisibility(View.GONE);
        }
      }
      return localViewGroup;
    }
  }
}
