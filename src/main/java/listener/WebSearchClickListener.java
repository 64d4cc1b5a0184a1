/*
 * On a click, dismisses the dialog first and then opens SearchWebActivity with the phone number as
 * an extra. The key is the text of the SearchPhoneNumber string resource, so the receiver must
 * read it under that same string.
 */
package listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.SearchWebActivity;

/** Closes the search result dialog and searches the web for the phone number. */
public final class WebSearchClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String phoneNumber;
    public final Dialog dialog;

    public WebSearchClickListener(Activity activity, String phoneNumber, Dialog dialog) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first means the dialog is already gone when the user comes back to this
        // activity.
        dialog.dismiss();
        Intent intent = new Intent(activity, SearchWebActivity.class);
        intent.putExtra(activity.getString(R.string.SearchPhoneNumber), phoneNumber);
        activity.startActivity(intent);
    }
}
