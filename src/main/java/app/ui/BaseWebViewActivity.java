/*
 * Installs variant 2 of ActivityWebViewClient on the web view after the parent onCreate has run.
 */
package app.ui;

import android.os.Bundle;

public abstract class BaseWebViewActivity extends WebPageActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView.setWebViewClient(new ActivityWebViewClient(this, 2));
    }
}
