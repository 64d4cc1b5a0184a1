/*
 * Abstract binding that holds the SMS list's RecyclerView, empty text and loading text, plus the
 * smsListState variable whose items SmsListBindingImpl pushes into the list adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import bindingcore.DataBindingBase;
import app.aries.login.LicenseViewModel;

public abstract class SmsListBinding extends DataBindingBase {
    public final TextView emptyText;
    public final TextView loadingView;
    public LicenseViewModel smsListState;
    public final RecyclerView smsRecyclerView;

    public SmsListBinding(Object obj, View view, TextView textView, RecyclerView recyclerView, TextView textView2) {
        super(1, view, obj);
        this.emptyText = textView;
        this.smsRecyclerView = recyclerView;
        this.loadingView = textView2;
    }
}
