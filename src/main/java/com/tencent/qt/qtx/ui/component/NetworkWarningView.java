/*
 * Inflates a network warning layout into itself and wires its check button to open the network
 * check screen. The context is kept because the click listener starts that activity from it.
 */
package com.tencent.qt.qtx.ui.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tencent.qt.qtx.R;

public class NetworkWarningView extends LinearLayout {
	
	Context context;
	
	Button checkButton;
	
	public NetworkWarningView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.common_network_warning, this);//根据布局xml文件生成view
		checkButton = (Button) findViewById(R.id.btn_network_check);
		checkButton.setOnClickListener(new NetCheckClickListener(this));
	}
}
