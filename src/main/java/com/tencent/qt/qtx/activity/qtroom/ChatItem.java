/*
 * Base type for entries of a chat list. Each item keeps the fixed Type it was given at
 * construction and builds its own row view, given a view that may be reused.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ChatItem
{
  private Type type;
  
  public ChatItem(Type paramType)
  {
    this.type = paramType;
  }
  
  public Type getType()
  {
    return this.type;
  }
  
  public abstract View getView(Context paramContext, View paramView, ViewGroup paramViewGroup);
  
  public static enum Type
  {
    seperate_line,  chat_message,  more,  notification,  freegift_message,  paygift_message;
  }
}
