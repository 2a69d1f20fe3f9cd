/*
 * Handler that, on the fragment's refresh message code, reloads the user info into the fragment's
 * root view; every message then also reaches the base handler.
 */
package com.tencent.qt.qtx.activity.fragment;

import android.os.Handler;
import android.os.Message;

class AnchorHandler
  extends Handler
{
  final AnchorFragment fragment;
  
  AnchorHandler(AnchorFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void handleMessage(Message msg)
  {
    if (msg.what == AnchorFragment.refreshMessage) {
      this.fragment.refreshUserInfo(this.fragment.rootView);
    }
    super.handleMessage(msg);
  }
}
