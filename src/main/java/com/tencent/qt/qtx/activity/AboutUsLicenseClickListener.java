/*
 * Click handler on the about screen that opens WebShowActivity to show the user agreement page. It
 * passes the page address under the "url" extra and the screen title under "titletext".
 */
package com.tencent.qt.qtx.activity;

import android.content.Intent;
import android.view.View;

class AboutUsLicenseClickListener implements View.OnClickListener {
	final AboutUsActivity aboutUsActivity;

	AboutUsLicenseClickListener( final AboutUsActivity aboutUsActivity ) {
		this.aboutUsActivity = aboutUsActivity;
	}

	@Override
	public void onClick( View v ) {
		Intent intent = new Intent();
		intent.setClass( this.aboutUsActivity, WebShowActivity.class );
		intent.putExtra( "url", "http://voice.example/mobile/m_license.html" );
		intent.putExtra( "titletext", "用户协议" );

		this.aboutUsActivity.startActivity( intent );
	}

}
