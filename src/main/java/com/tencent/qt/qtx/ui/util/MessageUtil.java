/*
 * All showDialog overloads funnel into two helpers. builder adds only the buttons whose text is
 * non-null, and all of them share one click listener. show creates the dialog, shows it and
 * returns it, so callers can dismiss it later. The plain title-and-message form gives a single
 * positive button with a fixed text and no listener.
 */
package com.tencent.qt.qtx.ui.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * Toasts (long or short), dialogs with up to three buttons (positive, negative, neutral; a null
 * text leaves the button out), the soft keyboard and the vibrator.
 */
public final class MessageUtil {

    public static void showMessage(Context context, String text, boolean longTime) {
        Toast.makeText(context, text, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, int resId, boolean longTime) {
        // Resolves the string resource through the context, then shows it like the text form.
        showMessage(context, context.getString(resId), longTime);
    }

    public static AlertDialog showDialog(Context context, String title, String message) {
        // With no listener, each button only closes the dialog.
        return showDialog(context, null, title, "确定", null, null, message);
    }

    public static AlertDialog showDialog(Context context, String title, String positive, String negative, String neutral, String message) {
        // No listener is passed, so every button just dismisses the dialog.
        return showDialog(context, null, title, positive, negative, neutral, message);
    }

    /**
     * The one listener receives every button and tells them apart by its which argument:
     * BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL.
     */
    public static AlertDialog showDialog(Context context, DialogInterface.OnClickListener listener, String title,
                                         String positive, String negative, String neutral, String message) {
        return show(builder(context, listener, title, positive, negative, neutral).setMessage(message));
    }

    public static AlertDialog showDialog(Context context, DialogInterface.OnClickListener listener, String title,
                                         String positive, String negative, String neutral, View view) {
        // The same dialog, with a custom view in place of the message text.
        return show(builder(context, listener, title, positive, negative, neutral).setView(view));
    }

    private static AlertDialog.Builder builder(Context context, DialogInterface.OnClickListener listener, String title,
                                               String positive, String negative, String neutral) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        // Passing null for all three texts gives a dialog with no buttons at all.
        if (positive != null) {
            builder.setPositiveButton(positive, listener);
        }
        if (negative != null) {
            builder.setNegativeButton(negative, listener);
        }
        if (neutral != null) {
            builder.setNeutralButton(neutral, listener);
        }
        return builder;
    }

    private static AlertDialog show(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * windowToken is that of a view in the focused window, for example from view.getWindowToken().
     * Flag 0 hides the keyboard however it was opened.
     */
    public static void hideSoftInput(Context context, IBinder windowToken) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Vibrating requires the VIBRATE permission.
     */
    public static void vibrate(Context context, long millis) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(millis);
    }
}
