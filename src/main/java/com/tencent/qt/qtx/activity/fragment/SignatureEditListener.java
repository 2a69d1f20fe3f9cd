/*
 * Click handler that opens ModifyInfoActivity with the fragment's current signature as default
 * text and the modify-signature title; it needs the fragment attached, since it calls getActivity
 * and getResources.
 */
package com.tencent.qt.qtx.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.activity.ModifyInfoActivity;

class SignatureEditListener
  implements View.OnClickListener
{
  final AnchorFragment fragment;
  
  SignatureEditListener(AnchorFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View v)
  {
    Intent intent = new Intent();
    intent.setClass(this.fragment.getActivity(), ModifyInfoActivity.class);
    intent.putExtra("defaultstring", this.fragment.usersignView.getText().toString());
    intent.putExtra("titletext", this.fragment.getResources().getString(R.string.strModifySig));
    this.fragment.getActivity().startActivity(intent);
  }
}
