/*
 * Base screen that shows one web page in a WebView, with subclasses supplying the layout and URL.
 * onCreate sets the content view, builds a progress dialog, and wires the WebView through
 * initViews. It then loads the URL, or, when the network check fails or autoLoad is false, hides
 * the WebView and shows the failure message and reload button. The cache is cleared at setup and
 * again on destroy, back presses walk the WebView history first, and every load passes its URL
 * through onServer.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.datepicker.l_2;
import com.melrovik.tobilaphone.core.network.HttpClient;
import com.melrovik.tobilaphone.core.network.NetworkStateUtil;
import com.melrovik.tobilaphone.mobile.android.R;

import androidutil.CompatUtils;

public abstract class WebPageActivity extends LicensedActivity {
    /**
     * The failure view and reload button stay null when the layout lacks them, and each use checks
     * for that.
     */
    public TextView failedLoadMsgView = null;
    public Button reloadButton = null;
    public ProgressDialog progressDialog;
    public WebView webView = null;
    /**
     * When false, onCreate takes the offline path even with a working connection, so nothing loads
     * until loadUrl or reload is called.
     */
    public boolean autoLoad = true;
    
    public abstract int getLayoutId();

    public abstract String getUrl();

    public int getWebViewId() {
        return R.id.webview_empty;
    }

    /**
     * Returning a view here makes onCreate use it instead of inflating getLayoutId.
     */
    public View getContentView() {
        return null;
    }

    public WebViewClient createWebViewClient() {
        return new ActivityWebViewClient(this, 3);
    }

    public void initViews() {
        // The layout must hold a WebView under getWebViewId(); unlike the other views, it is used
        // without a null check.
        WebView webView = (WebView) findViewById(getWebViewId());
        this.webView = webView;
        webView.clearCache(true);
        this.webView.setWebViewClient(createWebViewClient());
        WebSettings settings = this.webView.getSettings();
        String agent = HttpClient.getAgent();
        // Page requests carry the same agent string that HttpClient reports.
        settings.setUserAgentString(agent);
        this.webView.getSettings().setJavaScriptEnabled(true);
        Button button = (Button) findViewById(R.id.reloadButton);
        this.reloadButton = button;
        if (button != null) {
            button.setOnClickListener(new l_2(9, this));
        }
        TextView textView = (TextView) findViewById(R.id.failedLoadMsgView);
        this.failedLoadMsgView = textView;
        if (textView != null) {
            // The agreement layout gets its own failure text; every other layout gets the generic
            // one.
            textView.setText(getLayoutId() == R.layout.agreement ? R.string.AgreementFailedLoadMsg : R.string.FailedLoadMsg);
        }
    }

    public void showOfflineState() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View contentView = getContentView();
        if (contentView == null) {
            setContentView(getLayoutId());
        } else {
            setContentView(contentView);
        }
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.progressDialog = progressDialog;
        progressDialog.setMessage(getString(R.string.HelpWaitingMessage));
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setCanceledOnTouchOutside(false);
        // initViews must run before the network check, because both the offline branch and loadUrl
        // use the views it finds.
        initViews();
        if (!NetworkStateUtil.isConnectionOk(this) || !this.autoLoad) {
            // showOfflineState does nothing here and serves as a hook that subclasses can
            // override.
            showOfflineState();
            WebView webView = this.webView;
            if (webView != null) {
                webView.setVisibility(View.GONE);
            }
            TextView textView = this.failedLoadMsgView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            Button button = this.reloadButton;
            if (button != null) {
                button.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        loadUrl();
    }

    @Override
    public void onDestroy() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.clearCache(true);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        WebView webView = this.webView;
        if (webView == null) {
            super.onBackPressed();
            return;
        }
        // Back first steps through the page history; the activity handles it only when no history
        // is left.
        if (webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen instead of going back through the page history.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void reload() {
        loadUrl();
    }

    public final void loadUrl() {
        CompatUtils.logDebug(String.format("Browse URL: %s", getUrl()));
        // getUrl is called twice, once for the log and once for the load; webView must already be
        // set by initViews.
        this.webView.loadUrl(onServer(getUrl()));
    }

    /**
     * A page of the app's own server (host api.example or mobile-api.callguard.example) is loaded
     * from the server named by the melrovik.server setting when it is set, the same setting
     * HttpClient's base URLs follow; any other address is left as it is.
     */
    public static String onServer(String url) {
        String server = System.getProperty("melrovik.server");
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        // Only a scheme and host at the very start are replaced, and the lookahead requires a
        // slash or the end of the string after the host, so a longer host such as api.example.org
        // is left alone. Trailing slashes are stripped from the server value first, so the path
        // keeps a single slash: a server ending in "/" plus a path "/v1/x" yields one slash
        // between them.
        return url.replaceFirst("^https?://(api\\.example|mobile-api\\.callguard\\.example)(?=/|$)", server.replaceAll("/+$", ""));
    }
}
