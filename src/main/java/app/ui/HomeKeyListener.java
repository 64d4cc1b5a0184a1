/*
 * Lets the home screen search run from the keyboard: the listener holds the HomeActivity and calls
 * its searchPhoneNumber on the matching key event.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;

public final class HomeKeyListener implements View.OnKeyListener {
    public final HomeActivity activity;

    public HomeKeyListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int i = HomeActivity.initialIndex;
        HomeActivity this$0 = this.activity;
        b7.v0_2.k("this$0", this$0);
        // Enter キーを離したときに検索する
        if (keyCode == 66 && keyEvent.getAction() == 1) {
            this$0.searchPhoneNumber();
            return true;
        }
        return false;
    }
}
