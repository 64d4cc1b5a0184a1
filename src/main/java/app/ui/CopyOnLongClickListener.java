/*
 * Copies the text of a stored TextView to the clipboard on a long press on the history detail
 * screen. The kind chosen at construction picks the toast message, the EventLogger code and the
 * analytics method label. Kind 0 uses the caller-id message, code 51 and the phone label; any
 * other kind uses the name message, code 52 and the name label. The clip always takes its text
 * from the stored TextView, not from the view passed to onLongClick.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.HistoryDetailActivity;

import analytics.Analytics;
import app.analytics.AnalyticsRequest;
import app.analytics.EventLogger;

public final class CopyOnLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public final HistoryDetailActivity activity;
    public final TextView view;

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                ClipData.Item item = new ClipData.Item(this.view.getText());
                // The clip is labelled text_data and declared as plain text, so pasting apps
                // receive it as plain text.
                ClipData data = new ClipData(new ClipDescription("text_data", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}), item);
                ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(data);
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.HistoryDetailCopyCalleridToClipboard), Toast.LENGTH_LONG)
                        .show();
                EventLogger.log(51);
                Analytics analytics = Analytics.getInstance();
                // Both branches send a request built with 1 that differs only in its method
                // property.
                AnalyticsRequest request = new AnalyticsRequest(1);
                request.properties.put("method", "Detail Phone Long Click");
                analytics.send(request);
                // Returning true marks the long press as consumed, so Android shows no context
                // menu for it.
                return true;
            }
            default: {
                ClipData.Item item = new ClipData.Item(this.view.getText());
                ClipData data = new ClipData(new ClipDescription("text_data", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}), item);
                ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(data);
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.HistoryDetailCopyNameToClipboard), Toast.LENGTH_LONG)
                        .show();
                EventLogger.log(52);
                Analytics analytics = Analytics.getInstance();
                AnalyticsRequest request = new AnalyticsRequest(1);
                request.properties.put("method", "Detail Name Long Click");
                analytics.send(request);
                return true;
            }
        }
    }

    public CopyOnLongClickListener(HistoryDetailActivity historyDetailActivity, TextView textView, int kind) {
        this.kind = kind;

        this.activity = historyDetailActivity;
        this.view = textView;
    }
}
