/*
 * Builds a full-width dialog from a fixed layout holding a title, a list, a button container and a
 * cancel button, all looked up once in the constructor. Content passed to any setContentView
 * overload goes into the button container instead of replacing the whole layout. The title and
 * cancel button become visible only once they are set, and createSheet sets both and then shows
 * the sheet at once. The window width is set to fill the parent on every show.
 */
package com.tencent.qt.qtx.ui.component;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qt.qtx.R;

public class  ActionSheetDialog extends Dialog {

    private Context context = null;
    private View cancelButton = null;
    private TextView titleView = null;
    private LinearLayout buttonContainer;
    private ListView listView = null;


    public static Dialog createSheet(Context context, CharSequence title, CharSequence cancelBtnText,
                                     DialogInterface.OnClickListener cancelAction){
        ActionSheetDialog sheet = new ActionSheetDialog(context);
        sheet.setTitle(title);
        sheet.setCancelButton(cancelBtnText, cancelAction);
        sheet.show();
        return sheet;
    }

    public ActionSheetDialog(Context context) {
        super(context, R.style.Actionsheet_Theme);
        // Must run in the constructor so the view fields exist before any setter or setContentView
        // override uses them.
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // Calls the base class directly, because the overridden setContentView would add this
        // layout to buttonContainer, which is still null here.
        super.setContentView(R.layout.common_dialog);
        listView = (ListView)findViewById(R.id.selectsheet_dialog_content_LV);
        cancelButton = findViewById(R.id.btn_dialog_cancel);
        buttonContainer = (LinearLayout) findViewById(R.id.ll_dialog_buttons);
        titleView = (TextView)findViewById(R.id.tv_dialog_title);
    }



    @Override
    public void setContentView(int layoutResID) {
        setContentView(ViewGroup.inflate(context, layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, null);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Clearing first makes each call replace whatever the container held, rather than stacking
        // views.
        buttonContainer.removeAllViews();
        buttonContainer.addView(view, params);
    }

    public void setCancelButton(CharSequence text, DialogInterface.OnClickListener action) {
        cancelButton.setVisibility(View.VISIBLE);
        ((Button) cancelButton).setText(text);
        // A new listener on each call replaces the earlier one, and the sheet is dismissed before
        // the given action runs.
        cancelButton.setOnClickListener(new ActionSheetCancelListener(this, action));
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(context.getString(titleId));
    }



    @Override
    public void show() {
        // Set before the base show, so the window is laid out at full width when it appears.
        getWindow().getAttributes().width = WindowManager.LayoutParams.FILL_PARENT;
        super.show();
    }
}
