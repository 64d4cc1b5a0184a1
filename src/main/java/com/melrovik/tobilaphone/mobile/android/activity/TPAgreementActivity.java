/*
 * Agreement screen that shows terms in the parent class's web view and a privacy policy in a
 * second web view. initViews wires hidden accept and decline buttons to TPAgreementClickListener
 * modes 0 and 1. reload refreshes both pages and resets accepted. The back key's release is
 * consumed, and license checking is turned off for this screen.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import com.melrovik.tobilaphone.mobile.android.R;

import analytics.Analytics;

import b7.v0_2;

import config.AppConfig;

import app.helper.AppHelper;

import app.logging.d8_2;

import app.ui.AgreementWebViewClient;
import app.ui.TPAgreementClickListener;
import app.ui.WebPageActivity;

public class TPAgreementActivity extends WebPageActivity {
    public static final int DEFAULT_VALUE = 0;

    public Button acceptButton = null;
    public Button declineButton = null;
    /**
     * Set back to false on every reload.
     */
    public boolean accepted = false;

    public FrameLayout privacyPolicyContainer = null;
    public WebView privacyPolicyView = null;

    /**
     * Any view whose click handler points here simply closes the activity.
     */
    public void onClick(View view) {
        finish();
    }

    @Override
    public final String getUrl() {
        AppConfig config = d8_2.a;
        if (config == null) {
            v0_2.G("config");
            throw null;
        }
        return "https://api.example/andapi/app/mobile/terms.html";
    }

    @Override
    public final boolean shouldCheckLicense() {
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        AppHelper.instance.logEvent(Analytics.Screen_Term);
    }

    @Override
    public final WebViewClient createWebViewClient() {
        return new AgreementWebViewClient(this, 1);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.agreement;
    }

    @Override
    public final int getWebViewId() {
        return R.id.webview_use_contract;
    }

    @Override
    public final void initViews() {
        super.initViews();

        // Both buttons start hidden and share one listener class, told apart by the second
        // argument, 0 for accept and 1 for decline.
        acceptButton = (Button) this.findViewById(R.id.AgreementAcceptButton);
        acceptButton.setOnClickListener(new TPAgreementClickListener(this, 0));
        acceptButton.setVisibility(View.GONE);

        declineButton = (Button) this.findViewById(R.id.AgreementNoAcceptButton);
        declineButton.setOnClickListener(new TPAgreementClickListener(this, 1));
        declineButton.setVisibility(View.GONE);

        // The privacy view is optional in the layout; it is loaded only when present, and reload
        // repeats the same check.
        WebView view = (WebView) findViewById(R.id.webview_privacy_policy);
        privacyPolicyView = view;
        if (view != null) {
            AppConfig config = d8_2.a;
            if (config == null) {
                v0_2.G("config");
                throw null;
            }
            view.loadUrl("https://api.example/andapi/app/mobile/privacy.html");
        }

        privacyPolicyContainer = (FrameLayout) findViewById(R.id.parent_privacy_policy);
    }

    /**
     * In the offline state the privacy policy's container and web view are both hidden.
     */
    @Override
    public final void showOfflineState() {
        privacyPolicyContainer.setVisibility(View.GONE);
        privacyPolicyView.setVisibility(View.GONE);
    }

    // Swallow the back key so the agreement cannot be dismissed
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's ACTION_UP is consumed; its ACTION_DOWN and every other key still go
        // to the parent class.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public final void reload() {
        // The main page is reloaded first, then accepted is cleared, then the privacy page is
        // reloaded if its view exists.
        loadUrl();
        accepted = false;
        WebView view = this.privacyPolicyView;
        if (view != null) {
            AppConfig config = d8_2.a;
            if (config == null) {
                v0_2.G("config");
                throw null;
            }
            view.loadUrl("https://api.example/andapi/app/mobile/privacy.html");
        }
    }
}
