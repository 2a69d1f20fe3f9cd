/*
 * Image source for Html tags. It parses each tag's source as a decimal resource id and returns
 * that drawable.
 */
package com.tencent.qt.qtx.activity;

import android.graphics.drawable.Drawable;
import android.text.Html;

class LegionImageGetter implements Html.ImageGetter {
    final LegionActivity legionActivity;

    LegionImageGetter( final LegionActivity legionActivity ) {
        this.legionActivity = legionActivity;
    }


    @Override
    public Drawable getDrawable( String source ) {
        // A non-numeric source throws NumberFormatException, and an unknown id makes getDrawable
        // throw Resources.NotFoundException.
        int id = Integer.parseInt( source );
        Drawable d = this.legionActivity.getResources().getDrawable( id );

        // The bounds are set to the intrinsic size because Html image spans draw nothing for a
        // drawable with empty bounds.
        d.setBounds( 0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight() );
        return d;
    }
}
