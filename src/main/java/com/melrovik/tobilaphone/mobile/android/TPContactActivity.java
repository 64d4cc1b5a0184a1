/*
 * Activity showing a contact page in a WebView: onCreate sets up the view, tags requests with an
 * app user agent and loads a URL from resources, and onKeyDown makes Back step through page
 * history first.
 */
package com.melrovik.tobilaphone.mobile.android;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import config.AppConfig;

import web.ContactWebViewClient;

import io.fabric.sdk.android.services.common.i_2;

import checks.Checks;

public class TPContactActivity extends Activity {

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.contact);

		WebView webView = (WebView) findViewById(R.id.WebContact);

		webView.setWebViewClient(new ContactWebViewClient(this, 0));

		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setBuiltInZoomControls(true);

		AppConfig config = i_2.f;
		// Without a config, onCreate stops here; throw null raises a NullPointerException even if
		// the call above returns.
		if (config == null) {
			Checks.throwUninitializedProperty("config");
			throw null;
		}
		// For example, version name 5.2 on Android 13 with model Pixel 7 gives
		// TPM/5.2(Android:13;Pixel 7).
		webView.getSettings().setUserAgentString("TPM/" + config.versionName + "(Android:" + Build.VERSION.RELEASE + ";" + Build.MODEL + ")");


		String url = getResources().getString(R.string.ContactUri);
		
		webView.loadUrl(url);
    }
	
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {

		WebView webView = (WebView) findViewById(R.id.WebContact);

		// Returning true consumes the key, so the activity stays open while the page has history.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
