/*
 * Routes WebView page-load callbacks to one of two agreement screens, chosen by kind2: kind 0
 * drives a user-data-usage screen and any other kind drives a terms screen. onReceivedError sets a
 * flag on the owning activity, and the next onPageFinished reads that flag to decide which buttons
 * to show or hide. A load error is normally reported before its page finishes, so a failed load
 * hides the agreement controls. Each callback first delegates to ActivityWebViewClient, and the
 * activity is cast to the concrete type that kind2 selects, so pairing a kind with the wrong
 * activity fails with ClassCastException.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

import com.melrovik.tobilaphone.mobile.android.activity.AgreementUserDataUsageActivity;
import com.melrovik.tobilaphone.mobile.android.activity.TPAgreementActivity;

import applog.AppLog;

public final class AgreementWebViewClient extends ActivityWebViewClient {
    /**
     * Selects the behavior: 0 for the user-data-usage activity, any other value for the terms
     * activity.
     */
    public final int kind2;
    /**
     * The same activity passed to the superclass, kept here so both callbacks can cast it to the
     * type kind2 selects.
     */
    public final WebPageActivity activity2;

    public AgreementWebViewClient(WebPageActivity webPageActivity, int i) {
        // The superclass always receives kind 3, whatever kind2 is.
        super(webPageActivity, 3);
        this.kind2 = i;
        this.activity2 = webPageActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String string) {
        WebPageActivity webPageActivity = this.activity2;
        switch (this.kind2) {
            case 0:
                super.onPageFinished(webView, string);
                AgreementUserDataUsageActivity tPAgreementUserDataUsageActivity = (AgreementUserDataUsageActivity) webPageActivity;
                // pendingLoad is set by onReceivedError. After a failed load, agree, disagree and
                // back are all hidden.
                if (!tPAgreementUserDataUsageActivity.pendingLoad) {
                    AppLog.logDebug(String.format("url: %s", string));
                    tPAgreementUserDataUsageActivity.getClass();
                    // Any page other than this exact agreement URL hides agree and disagree and
                    // shows an enabled back button instead. Only the exact URL brings the two
                    // choices back.
                    if (!string.equals("https://docs.example/andapi/app/mobile/user_data_usage/4.0.1.html")) {
                        tPAgreementUserDataUsageActivity.acceptButton.setVisibility(View.GONE);
                        tPAgreementUserDataUsageActivity.noAcceptButton.setVisibility(View.GONE);

                        tPAgreementUserDataUsageActivity.backButton.setEnabled(true);
                        tPAgreementUserDataUsageActivity.backButton.setVisibility(View.VISIBLE);
                        // ActionClickListener kind 0 receives this client and the WebView. The
                        // return skips the shared step below that would hide the back button
                        // again.
                        tPAgreementUserDataUsageActivity.backButton.setOnClickListener(new ActionClickListener(this, 0, webView));
                        return;
                    }
                    // On the agreement page itself agree and disagree become visible, then control
                    // falls through to hide the back button.
                    tPAgreementUserDataUsageActivity.acceptButton.setVisibility(View.VISIBLE);
                    tPAgreementUserDataUsageActivity.noAcceptButton.setVisibility(View.VISIBLE);
                } else {
                    // Each view is null-checked before use, and a null back button returns early
                    // so the shared hide step below is skipped.
                    View view5 = tPAgreementUserDataUsageActivity.acceptButton;
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    }
                    View view6 = tPAgreementUserDataUsageActivity.noAcceptButton;
                    if (view6 != null) {
                        view6.setVisibility(View.GONE);
                    }
                    if (tPAgreementUserDataUsageActivity.backButton == null) {
                        return;
                    }
                }
                // Reached both from the agreement-URL case and from the error case when the back
                // button exists.
                tPAgreementUserDataUsageActivity.backButton.setVisibility(View.GONE);
                return;
            default:
                super.onPageFinished(webView, string);
                TPAgreementActivity tPAgreementActivity = (TPAgreementActivity) webPageActivity;
                // onReceivedError below also sets accepted to true. When it is true all four views
                // are hidden, otherwise all four are shown, each only if it is non-null.
                if (!tPAgreementActivity.accepted) {
                    View view8 = tPAgreementActivity.acceptButton;
                    if (view8 != null) {
                        view8.setVisibility(View.VISIBLE);
                    }
                    View view9 = tPAgreementActivity.declineButton;
                    if (view9 != null) {
                        view9.setVisibility(View.VISIBLE);
                    }
                    View view10 = tPAgreementActivity.privacyPolicyContainer;
                    if (view10 != null) {
                        view10.setVisibility(View.VISIBLE);
                    }
                    View view11 = tPAgreementActivity.privacyPolicyView;
                    if (view11 == null) {
                        return;
                    }
                    view11.setVisibility(View.VISIBLE);
                } else {
                    View view12 = tPAgreementActivity.acceptButton;
                    if (view12 != null) {
                        view12.setVisibility(View.GONE);
                    }
                    View view13 = tPAgreementActivity.declineButton;
                    if (view13 != null) {
                        view13.setVisibility(View.GONE);
                    }
                    View view14 = tPAgreementActivity.privacyPolicyContainer;
                    if (view14 != null) {
                        view14.setVisibility(View.GONE);
                    }
                    View view15 = tPAgreementActivity.privacyPolicyView;
                    if (view15 == null) {
                        return;
                    }
                    view15.setVisibility(View.GONE);
                }
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String string, String string2) {
        switch (this.kind2) {
            case 0:
                // Kind 0 only records the failure in pendingLoad. The buttons change when
                // onPageFinished next runs and reads the flag.
                super.onReceivedError(webView, i, string, string2);
                ((AgreementUserDataUsageActivity) this.activity2).pendingLoad = true;
                break;
            default:
                // Other kinds set the terms activity's accepted flag, which makes the next
                // onPageFinished hide the terms controls.
                super.onReceivedError(webView, i, string, string2);
                ((TPAgreementActivity) this.activity2).accepted = true;
                break;
        }
    }
}
