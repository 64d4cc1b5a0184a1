package app.ui;

import android.webkit.WebViewClient;

/**
 * Web client of the user-data-usage agreement screen: it keeps the screen's activity so the back
 * button can reach it.
 */
public class AgreementDataUsageHelper extends WebViewClient {
    public final WebPageActivity activity2;

    public AgreementDataUsageHelper(WebPageActivity activity) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        this.activity2 = activity;
    }
}
