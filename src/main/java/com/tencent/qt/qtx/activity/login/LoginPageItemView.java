/*
 * A frame view that inflates the login pager item layout when it is constructed and shows one
 * image. setData sets that image by resource id and keeps the id.
 */
package com.tencent.qt.qtx.activity.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.qt.qtx.R;

public class LoginPageItemView
  extends FrameLayout
{
  ImageView imageView;
  int imageResId;
  
  public LoginPageItemView(Context paramContext)
  {
    super(paramContext);
    initViews();
  }
  
  private void initViews()
  {
    // The layout is inflated with no parent, so the root's layout attributes are not applied
    // before it is added as the only child.
    View localView = LayoutInflater.from(getContext()).inflate(R.layout.login_viewpage_item, null);
    this.imageView = ((ImageView)localView.findViewById(R.id.album_imgview));
    addView(localView);
  }
  
  public void setData(int paramInt)
  {
    this.imageResId = paramInt;
    this.imageView.setImageResource(paramInt);
  }
}
