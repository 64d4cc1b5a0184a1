package handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.blocklist.RegistrationState;
import com.melrovik.tobilaphone.mobile.android.activity.RegisterMyListNumberActivity;

/**
 * The my-list add button: opens the registration screen for a new number.
 */
public final class ClickListener implements View.OnClickListener {
    /** The screen state the button belongs to; clicks do nothing without it. */
    public RegistrationState state;

    @Override
    public void onClick(View view) {
        if (state == null) {
            return;
        }
        Context context = view.getContext();
        // An empty number: the screen then shows the field to type one in.
        context.startActivity(new Intent(context, RegisterMyListNumberActivity.class).putExtra("TEL_NUMBER", ""));
    }
}
