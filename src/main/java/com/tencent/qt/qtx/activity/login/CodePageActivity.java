/*
 * Shows a verification picture received during sign-in, takes the typed answer and hands the
 * outcome back to the screen that launched it. onCreate reads the account, prompt and picture
 * bytes from the launching intent and registers the activity as the account session's picture
 * callback; onDestroy clears that registration. The listener objects send refresh and submit
 * clicks to the login helper. A wrong answer keeps the screen open with a new picture, and any
 * other result is returned through setResult.
 */
package com.tencent.qt.qtx.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.LoginManager;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.util.MessageUtil;

public class CodePageActivity extends Activity implements LoginManager.PictureCallback {

    private ImageView codeImage;
    private TextView promptView;
    TextView refreshView;

    EditText codeInput;
    String account;

    private Button submitButton;

    private View.OnTouchListener touchListener = new CodePageTouchListener(this);
    private View.OnClickListener clickListener = new CodePageClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_codepage);

        ChannelHost host = ChannelHost.getInstance();
        final Account service = (Account) host.getService("account_service");
        // Registered before any button can be pressed so the session's picture results reach this
        // activity; onDestroy sets the callback back to null.
        service.session.setPictureCallback(this);

        codeImage = (ImageView) findViewById(R.id.code);

        codeInput = (EditText) findViewById(R.id.inputCode);

        submitButton = (Button) findViewById(R.id.btnCode);
        submitButton.setOnClickListener(clickListener);

        refreshView = (TextView) findViewById(R.id.refresh);
        refreshView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        refreshView.setOnClickListener(clickListener);
        refreshView.setOnTouchListener(touchListener);

        promptView = (TextView) findViewById(R.id.image_prompt);

        Bundle bundle = new Bundle();
        bundle = this.getIntent().getExtras();
        // These keys match the extras LoginCallback puts in before starting this screen. The CODE
        // extra has to be present, since the decode step reads its length.
        account = bundle.getString("ACCOUNT");
        String prompt = bundle.getString("PROMPT");

        if (prompt != null && prompt.length() > 0) {
            promptView.setText(prompt);
        }

        byte[] imgBuffer = bundle.getByteArray("CODE");

        Bitmap bitmap = BitmapFactory.decodeByteArray(imgBuffer, 0, imgBuffer.length);
        codeImage.setImageBitmap(bitmap);
    }

    @Override
    protected void onDestroy() {
        Account service = (Account) ChannelHost.getInstance().getService("account_service");
        service.session.setPictureCallback(null);
        super.onDestroy();
    }

    /**
     * Any result other than 2 ends the screen. The result code goes back as the activity result
     * together with the account, and LoginActivity.onActivityResult reads it under request code 2.
     */
    @Override
    public void onPictureRefreshed(int result, String prompt, String accountName, Bitmap bitmap) {
        // 2: the entered code was wrong and a new picture was sent
        if (result == 2) {

            if (null != prompt && prompt.length() > 0) {
                promptView.setText(prompt);
            }
            codeImage.setImageBitmap(bitmap);
            MessageUtil.showMessage(CodePageActivity.this, "验证码有误，请尝试重新输入。", false);

            // Empties the field so the user types the new picture's code from scratch.
            codeInput.setText("");

        }
        else {

            Intent data = new Intent();
            Bundle extras = new Bundle();
            extras.putString("ACCOUNT", accountName);
            data.putExtras(extras);
            setResult(result, data);
            finish();
        }
    }

    /**
     * Updates prompt and picture only; unlike onPictureRefreshed it never closes the screen or
     * clears the input.
     */
    @Override
    public void onPictureReady(int errMsg, String prompt, Bitmap bitmap) {
        if (null != prompt && prompt.length() > 0) {
            promptView.setText(prompt);
        }
        codeImage.setImageBitmap(bitmap);
    }
}
