package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.blocklist.RegistrationState;
import cards.CardModel;
import com.melrovik.tobilaphone.mobile.android.activity.RegisterMyListNumberActivity;

/**
 * Opens the registration screen for the tapped entry of the my-list screen, to edit it.
 */
public final class x2_2 implements AdapterView.OnItemClickListener {
    /** The screen state the list belongs to; clicks do nothing without it. */
    public RegistrationState w;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (w == null) {
            return;
        }
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof CardModel)) {
            return;
        }
        CardModel card = (CardModel) item;
        // The row was inflated with the application context: the list's is the screen's.
        Context context = parent.getContext();
        Intent intent = new Intent(context, RegisterMyListNumberActivity.class);
        if (card.phoneNumber != null) {
            intent.putExtra("TEL_NUMBER", card.phoneNumber.formatForDisplay());
        }
        intent.putExtra("DISPLAY_NAME", card.title);
        intent.putExtra("NUMBER_TYPE", card.getListType().code);
        intent.putExtra("SHOULD_OVERRIDE", true);
        context.startActivity(intent);
    }
}
