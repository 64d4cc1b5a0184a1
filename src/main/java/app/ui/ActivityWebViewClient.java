/*
 * Routes WebView navigation and load callbacks for four screens. Kind 0, the app-report form,
 * shows thanks or error dialogs for its special paths and keeps those paths out of the WebView.
 * Kind 1, the login page, catches the login-result address, stores sales and device data and
 * finishes the activity with a result. Kind 2 keeps links on the company domain in the WebView and
 * hands the rest to another app. Kind 3 drives the page screen's progress dialog: the error
 * callbacks clear the activity's autoLoad flag during a load, and onPageFinished reads it to pick
 * between the page and the failure views.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.TPAppReportActivity;
import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;

import java.util.Locale;

import app.logging.AppConfigHolder;
import app.di.AppContextHolder;
import app.user.PreferenceKey;
import app.user.UserStatusManager;
import androidutil.CompatUtils;
import config.AppConfig;

/**
 * Shared WebViewClient whose behaviour is chosen by kind. The activity passed in must match kind:
 * kinds 0 and 1 cast it to TPAppReportActivity or MelrovikLoginActivity and throw ClassCastException
 * otherwise. Any kind not handled in a callback falls through to the default WebViewClient
 * behaviour.
 */
public class ActivityWebViewClient extends WebViewClient {
    // 0: TPAppReportActivity, 1: MelrovikLoginActivity, 2: 外部ブラウザで開く, 3: WebPageActivity
    public final int kind;
    /**
     * Declared as WebPageActivity, but kinds 0 and 1 cast it to other activity types and kind 2
     * never reads it; only kind 3 uses its own fields.
     */
    public final WebPageActivity activity;

    /**
     * The activity comes first and the kind second, and nothing checks that the two match.
     */
    public ActivityWebViewClient(WebPageActivity targetActivity, int kind) {
        this.kind = kind;
        activity = targetActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Only kinds 0 and 3 add work on page finish; every other kind runs just the default
        // handler.
        switch (kind) {
            case 0: {
                b7.v0_2.k("view", view);
                b7.v0_2.k("url", url);
                TPAppReportActivity that = (TPAppReportActivity) activity;
                // 完了ページならお礼、エラーページならエラーのダイアログを表示します。
                if (b7.v0_2.d(url, that.thanksPath)) {
                    TPAppReportActivity.showErrorDialog(that, R.string.AppReportThanksTitle, R.string.AppReportThanksMsg);
                } else if (b7.v0_2.d(url, that.forbiddenPath)) {
                    TPAppReportActivity.showErrorDialog(that, R.string.AppReportWebErrorTitle, R.string.AppReportWebErrorMsg);
                }
                // Only thanksPath and forbiddenPath are checked here; errorPath, which
                // shouldOverrideUrlLoading also keeps out of the WebView, gets no dialog on
                // finish.
                super.onPageFinished(view, url);
                return;
            }
            // The progress dialog opened in onPageStarted is dismissed only while the activity is
            // not finishing and only if it is showing.
            case 3:
                super.onPageFinished(view, url);

                if (!activity.isFinishing() && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }

                // autoLoad carries the load outcome: true shows the WebView and hides the failure
                // message and reload button, false does the reverse. Nothing in this class sets it
                // back to true, so after one failure every later finished page shows the failure
                // views until the flag is reset.
                if (activity.autoLoad) {
                    // Each view may be null and is then skipped, so a layout without one of them
                    // still works.
                    if (activity.webView != null) activity.webView.setVisibility(View.VISIBLE);
                    if (activity.failedLoadMsgView != null) activity.failedLoadMsgView.setVisibility(View.GONE);
                    // hide reloadButton
                    if (activity.reloadButton != null) activity.reloadButton.setVisibility(View.GONE);
                } else {
                    if (activity.webView != null) activity.webView.setVisibility(View.GONE);
                    if (activity.failedLoadMsgView != null) activity.failedLoadMsgView.setVisibility(View.VISIBLE);
                    // show reloadButton
                    if (activity.reloadButton != null) activity.reloadButton.setVisibility(View.VISIBLE);
                }
                return;
        }

        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Only kind 3 shows the progress dialog, and it skips that while the activity is
        // finishing, so no dialog opens on a closing window.
        switch (kind) {
            case 3:
                super.onPageStarted(view, url, favicon);
                if (!activity.isFinishing()) {
                    activity.progressDialog.show();
                }
                return;
        }

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This older overload is separate from the request-based one further down: kind 3 handles
        // only this one and kind 0 only the other. The platform's default request-based handler
        // forwards main-frame errors here, so kind 3 still sees them.
        switch (kind) {
            case 3:
                super.onReceivedError(view, errorCode, description, failingUrl);
                activity.autoLoad = false;
                return;
        }

        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpError(WebView view,
                                    WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (kind) {
            // A null request gives an empty URL, which is not a favicon path, so it still marks
            // the load as failed. For example a 404 on "/favicon.ico" keeps autoLoad, while a 404
            // on "/page.html" or on an image within the page clears it.
            case 3:
                super.onReceivedHttpError(view, request, errorResponse);
                // favicon.ico の HTTP エラーではエラー画面を表示しない
                String urlString = request != null ? request.getUrl().toString() : "";
                if (!urlString.endsWith("/favicon.ico")) {
                    activity.autoLoad = false;
                }
                return;
        }

        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (kind) {
            // The default handler, which cancels the load, runs first; the load is then marked
            // failed, so for kind 3 a certificate error always ends on the failure views.
            case 3:
                super.onReceivedSslError(view, handler, error);
                activity.autoLoad = false;
                return;
        }

        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        switch (kind) {
            case 0: {
                // String.valueOf turns a null request into the text "null" instead of throwing.
                String url = String.valueOf(request != null ? request.getUrl() : null);
                // 完了・エラー系のページへの遷移はWebViewで読み込みません。
                TPAppReportActivity that = (TPAppReportActivity) activity;
                // Returning true stops the WebView from loading the URL, so the thanks, forbidden
                // and error pages never render inside the form; only other URLs are left to the
                // default.
                return !b7.v0_2.d(url, that.thanksPath)
                        && !b7.v0_2.d(url, that.forbiddenPath)
                        && !b7.v0_2.d(url, that.errorPath)
                        ? super.shouldOverrideUrlLoading(webView, request) : true;
            }
            case 1:
                // Kind 1: when the URL passes the check against the login-result address, its
                // "ret" query decides how the activity ends and true is returned so the page never
                // loads; other URLs, or a null view or request, go to the default.
                if (webView != null && request != null) {
                    String pathWithQuery = request.getUrl().toString();
                    b7.v0_2.i("toString(...)", pathWithQuery);
                    // The app config must already be set; if it is null the branch ends in an
                    // exception instead of reaching the default.
                    AppConfig appConfig = AppConfigHolder.config;
                    if (appConfig == null) {
                        b7.v0_2.G("config");
                        throw null;
                    }
                    appConfig.variantConfig.getClass();
                    if (gf.k_2.X(pathWithQuery, "https://id.vendor.example/ma/app/vendor_ids/login_result_mobile", false)) {
                        Uri uriToCompare = Uri.parse(pathWithQuery);
                        String urlParam = uriToCompare.getQueryParameter("ret");
                        // ret=NG ends with result code 1, and ret=OK with a key ends with
                        // RESULT_OK plus the key. Anything else, including OK without a key or no
                        // ret at all, ends through finishWithoutLogin.
                        if (b7.v0_2.d(urlParam, "NG")) {
                            MelrovikLoginActivity that = (MelrovikLoginActivity) activity;
                            that.setResult(1);
                            that.finish();
                            return true;
                        } else if (b7.v0_2.d(urlParam, "OK")) {
                            String apiKey = uriToCompare.getQueryParameter("key");
                            if (apiKey != null) {
                                String deviceAuthType = uriToCompare.getQueryParameter("device_auth_type");
                                String salesMethod = uriToCompare.getQueryParameter("sales_method");
                                MelrovikLoginActivity that2 = (MelrovikLoginActivity) activity;
                                // The Google-purchase flag is set to false before the status
                                // values are read, so the purchase value sent afterwards reflects
                                // that write.
                                that2.getUserStatus().setGooglePurchase(false);
                                UserStatusManager umm = that2.getUserStatus();
                                boolean isAries = umm.isAriesLogin();
                                FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(AppContextHolder.context);
                                b7.v0_2.i("getFirebase(...)", firebase);
                                firebase.b("AriesLogin", isAries ? "valid" : "invalid");
                                String googlePurchase = umm.isGooglePurchase() ? "valid" : "invalid";
                                FirebaseAnalytics firebase2 = FirebaseAnalytics.getInstance(AppContextHolder.context);
                                b7.v0_2.i("getFirebase(...)", firebase2);
                                firebase2.b("GooglePurchase", googlePurchase);
                                // A missing sales_method is stored as an empty string, not
                                // skipped.
                                that2.getUserStatus().storage.putString(PreferenceKey.SALES_METHOD, salesMethod != null ? salesMethod : "");
                                // "device_id" stores 2 and "sim" stores 1; any other value,
                                // including a missing parameter, logs an error and also stores 1,
                                // so an unknown type ends the same as "sim".
                                if (b7.v0_2.d(deviceAuthType, "device_id")) {
                                    that2.getUserStatus().storage.putLong(PreferenceKey.DEVICE_ID_TYPE, 2L);
                                } else if (b7.v0_2.d(deviceAuthType, "sim")) {
                                    that2.getUserStatus().storage.putLong(PreferenceKey.DEVICE_ID_TYPE, 1L);
                                } else {
                                    CompatUtils.logError("salesMethod has not deviceIdType");
                                    that2.getUserStatus().storage.putLong(PreferenceKey.DEVICE_ID_TYPE, 1L);
                                }
                                // The caller receives the key in the result intent under the extra
                                // name "apiKey".
                                Intent intent = new Intent();
                                intent.putExtra("apiKey", apiKey);
                                that2.setResult(Activity.RESULT_OK, intent);
                                that2.finish();
                                return true;
                            }
                        }
                        ((MelrovikLoginActivity) activity).finishWithoutLogin();
                        return true;
                    }
                }
                boolean ret = super.shouldOverrideUrlLoading(webView, request);
                return ret;
            // Kind 2 returns what openInBrowser decides: false keeps the URL in this WebView, true
            // means another app took it.
            case 2:
                Uri uri = request.getUrl();
                return openInBrowser(webView, uri);
        }

        return super.shouldOverrideUrlLoading(webView, request);
    }

    @Override
    public final void onReceivedError(WebView webView,
                                WebResourceRequest request, WebResourceError error) {

        switch (kind) {
            // Kind 0 shows the error dialog for any failed request, since the request's frame is
            // not checked, so a failed image or script also raises it.
            case 0:
                super.onReceivedError(webView, request, error);
                // エラーが発生した場合はエラーダイアログ表記
                TPAppReportActivity.showErrorDialog((TPAppReportActivity)activity, R.string.AppReportWebErrorTitle, R.string.AppReportWebErrorMsg);
                return;
        }

        super.onReceivedError(webView, request, error);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Older platform versions call this string overload; kind 2 routes it through the same
        // openInBrowser so both overloads decide alike, while the other kinds leave it to the
        // default.
        switch (kind) {
            case 2:
                Uri uri = Uri.parse(url);
                return openInBrowser(webView, uri);
        }

        return super.shouldOverrideUrlLoading(webView, url);
    }

    /**
     * The host is lower-cased with Locale.ROOT, so case does not matter; the bare company domain
     * and any subdomain of it stay in the WebView, while a host whose name only ends in the same
     * letters without the dot goes out. A URI with no host, such as a "mailto:" link, also goes to
     * another app.
     */
    public static boolean openInBrowser(WebView webView, Uri uri) {
        //URLのホストが自社ドメインなら自分のwebviewで開く、その他は外部のブラウザアプリで開く
        String host = uri.getHost();
        if (host != null) {
            String lowerHost = host.toLowerCase(Locale.ROOT);
            if (lowerHost.equals("vendor.example") || lowerHost.endsWith(".vendor.example")) {
                return false;
            }
        }
        //開けるアプリがない場合の例外でエラーを吐かないようにする
        try {
            // When no app can handle the intent, the exception is logged and false lets the
            // WebView try the URL itself.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            webView.getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
