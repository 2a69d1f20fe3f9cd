/*
 * Shows a web page in an in-app WebView and takes the address and the title text from the starting
 * intent's url and titletext extras. JavaScript is enabled, links open in the same view through
 * UrlLoadingWebViewClient, and the back key steps through the page history before closing.
 */
package com.tencent.qt.qtx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qt.qtx.R;

public class WebShowActivity extends Activity {
	private String url;
	private WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webshow);

		ImageView close = (ImageView) findViewById(R.id.iv_category);
		close.setOnClickListener(new WebShowCloseListener(this));

		Intent intent = getIntent();
		url = intent.getStringExtra("url");
		String titletext = intent.getStringExtra("titletext");
		TextView tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(titletext);

		webView = (WebView) findViewById(R.id.webview);

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		webView.loadUrl(url);
		// 如果页面中链接，如果希望点击链接继续在当前browser中响应，
		// 而不是新开Android的系统browser中响应该链接，必须覆盖webview的WebViewClient对象。
		webView.setWebViewClient(new UrlLoadingWebViewClient());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any other key, or back with no history, finishes the activity; returning true marks
		// every key as handled.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack(); // goBack()表示返回WebView的上一页面
		} else {
			finish();
		}
		return true;
	}

	private class UrlLoadingWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the link in the same view and returning true keeps navigation inside this
			// WebView instead of the system browser.
			view.loadUrl(url);
			return true;
		}
	}
}
