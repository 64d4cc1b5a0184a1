/*
 * Abstract base for the app-info screen binding: it holds final references to the screen's text
 * views and buttons, plus two mutable variables, activity and appInfoState, which
 * AppInfoBindingImpl reads when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bindingcore.DataBindingBase;
import com.melrovik.tobilaphone.mobile.android.activity.AppInfoActivity;
import app.aries.login.AccountInfo;

public abstract class AppInfoActivityBinding extends DataBindingBase {
    public AppInfoActivity activity;
    public AccountInfo appInfoState;
    public final Button commercialTransactionButton;
    public final TextView expirationDateText;
    public final TextView expirationDateTitle;
    public final TextView lastBackgroundDateText;
    public final Button openSourceLicenseButton;
    public final Button serialNumberButton;
    public final TextView serialNumberText;
    public final TextView versionText;

    /**
     * The parameter order is fixed and differs from the field declaration order: text, text, text,
     * text, button, button, button, text. AppInfoBindingImpl passes binding slots 6, 10, 11, 1, 4,
     * 3, 5 and 2 in this order.
     */
    public AppInfoActivityBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, Button button, Button button2, Button button3, TextView textView5) {
        super(0, view, obj);
        this.versionText = textView;
        this.expirationDateTitle = textView2;
        this.expirationDateText = textView3;
        this.serialNumberText = textView4;
        this.serialNumberButton = button;
        this.commercialTransactionButton = button2;
        this.openSourceLicenseButton = button3;
        this.lastBackgroundDateText = textView5;
    }
}
