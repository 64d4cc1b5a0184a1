/*
 * Shows the user-data-usage document in a WebView by filling in the hooks of WebPageActivity: the
 * layout, the WebView id, the fixed URL and an AgreementWebViewClient. The WebView's history is
 * written into the saved-state bundle and read back in onCreate, so page navigation survives
 * recreation. The back key first steps back through WebView history, and its release is always
 * swallowed. initViews wires the accept and decline buttons to AgreementUserDataClickListener with
 * modes 0 and 1 and hides all three buttons.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Button;

import analytics.Analytics;

import androidutil.CompatUtils;

import checks.NullChecks;

import com.melrovik.tobilaphone.mobile.android.R;

import app.logging.AppConfigHolder;

import config.AppConfig;

import app.helper.AppHelper;

import app.ui.AgreementUserDataClickListener;
import app.ui.AgreementWebViewClient;
import app.ui.WebPageActivity;

public class AgreementUserDataUsageActivity extends WebPageActivity {
    /** Read by the dialog listeners that touch this class before acting; no value of its own. */
    public static final int DEFAULT_VALUE = 0;
    /** Same as {@link #DEFAULT_VALUE} (the name the button listeners read). */
    public static final int NO_FLAGS = DEFAULT_VALUE;
    /**
     * The three buttons stay null until initViews finds them in the layout.
     */
    public Button acceptButton = null;
    public Button noAcceptButton = null;
    public Button backButton = null;
    /**
     * Cleared by reload after loadUrl runs.
     */
    public boolean pendingLoad = false;

    // The release of the back key is consumed here; the press is handled in onKeyDown
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true keeps the back release from reaching onKeyUp or any other handler further
        // down the dispatch.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Ends the screen whatever view was clicked; the argument is not read.
     */
    public void onClick(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads back the WebView history that onSaveInstanceState(Bundle) put into the same
        // bundle.
        webView.restoreState(bundle);
        View borderBottom = findViewById(R.id.document_bottom_border);
        borderBottom.setVisibility(View.VISIBLE);
        AppHelper.instance.logEvent(Analytics.Screen_Term);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Logged for every key press, not only back.
        CompatUtils.logDebug("Press Android Back Button");
        // Back is consumed only while the WebView has a page to return to; on the first page, or
        // for any other key, the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Written before super, so the WebView's back/forward list travels in the same bundle as
        // the activity state.
        webView.saveState(bundle);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle, PersistableBundle persistableBundle) {
        // The activity's default hands the bundle on to onSaveInstanceState(Bundle), which saves
        // the WebView's state.
        super.onSaveInstanceState(bundle, persistableBundle);
    }

    @Override
    public final boolean shouldCheckLicense() {
        // This screen opts out of the license check.
        return false;
    }

    @Override
    public final String getUrl() {
        // The returned address is a constant. The config is only checked for presence, and a
        // missing AppConfigHolder instance makes the call throw instead of returning.
        AppConfig config = AppConfigHolder.instance;
        if (config == null) {
            NullChecks.throwUninitialized("config");
            throw null;
        }
        CompatUtils.logDebug(String.format("url: %s",
                "https://docs.example/andapi/app/mobile/user_data_usage/4.0.1.html"));
        AppConfig config2 = AppConfigHolder.instance;
        if (config2 == null) {
            NullChecks.throwUninitialized("config");
            throw null;
        }
        return "https://docs.example/andapi/app/mobile/user_data_usage/4.0.1.html";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.agreement_user_data;
    }

    @Override
    public final int getWebViewId() {
        return R.id.webview_user_data;
    }

    @Override
    public final void initViews() {
        super.initViews();
        Button button = (Button) findViewById(R.id.AgreementAcceptButton);
        this.acceptButton = button;
        // Mode 0 goes to the accept button and mode 1 to the decline button. Both start hidden,
        // and the back button gets no listener here.
        button.setOnClickListener(new AgreementUserDataClickListener(this, 0));
        this.acceptButton.setVisibility(View.GONE);
        Button button2 = (Button) findViewById(R.id.AgreementNoAcceptButton);
        this.noAcceptButton = button2;
        button2.setOnClickListener(new AgreementUserDataClickListener(this, 1));
        this.noAcceptButton.setVisibility(View.GONE);
        Button button3 = (Button) findViewById(R.id.BackButton);
        this.backButton = button3;
        this.backButton.setVisibility(View.GONE);
    }

    @Override
    public final WebViewClient createWebViewClient() {
        return new AgreementWebViewClient(this, 0);
    }

    @Override
    public final void reload() {
        // pendingLoad is cleared only after loadUrl has been called.
        loadUrl();
        this.pendingLoad = false;
    }
}
