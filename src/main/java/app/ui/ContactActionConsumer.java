/*
 * Handles one of two outcomes on the history detail screen, picked by kind at construction. Kind 0
 * treats the value as a Throwable, prints it and closes the activity. Any other kind shows a
 * completion toast, reloads the detail through the activity's view model and logs an analytics
 * event. DialogClickListener2 builds the kind 1 instance as the success consumer after a contact
 * save.
 */
package app.ui;

import android.widget.Toast;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.HistoryDetailActivity;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import app.rx.ValueConsumer;

public final class ContactActionConsumer implements ValueConsumer {
    public final int kind;

    public final HistoryDetailActivity activity;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // The cast throws ClassCastException if anything other than a Throwable reaches kind
            // 0.
            case 0:
                ((Throwable) obj).printStackTrace();
                this.activity.finish();
                return;
            default:
                Toast.makeText(this.activity, R.string.HistoryDetailAddContactComplete, Toast.LENGTH_SHORT).show();
                this.activity.viewModel.loadDetail();
                Analytics.getInstance().logEvent(new AnalyticsEvent("Add to Tel Book"));
                return;
        }
    }

    public ContactActionConsumer(HistoryDetailActivity historyDetailActivity, int kind) {
        this.kind = kind;

        this.activity = historyDetailActivity;
    }
}
