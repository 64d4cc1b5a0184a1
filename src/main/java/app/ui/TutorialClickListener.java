/*
 * Click handler for TutorialActivity's buttons, picked by type. Type 0 moves the pager one page
 * forward, type 1 moves it one page back, and any other type logs a skip event and finishes the
 * activity with a result. The skip event is Tap_First_Tutorial_Skip when appStartFlag is set and
 * Tap_Tutorial_Skip otherwise.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.melrovik.tobilaphone.mobile.android.activity.TutorialActivity;

import analytics.Analytics;
import app.tracking.EventTracker;

public final class TutorialClickListener implements View.OnClickListener {
    public final TutorialActivity activity;
    public final int type;


    public TutorialClickListener(TutorialActivity tutorialActivity, int i) {
        this.type = i;
        this.activity = tutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TutorialActivity tutorialActivity = this.activity;
                int currentItem = tutorialActivity.pager.getCurrentItem();
                // No bound check is made here; TutorialPageChangeListener disables next on the
                // last page and previous on the first.
                tutorialActivity.pager.setCurrentItem(currentItem + 1);
                return;
            case 1:
                TutorialActivity tutorialActivity2 = this.activity;
                int currentItem2 = tutorialActivity2.pager.getCurrentItem();
                tutorialActivity2.pager.setCurrentItem(currentItem2 - 1);
                return;
            default:
                TutorialActivity tutorialActivity3 = this.activity;
                boolean z = tutorialActivity3.appStartFlag;
                Analytics analytics = z ? Analytics.Tap_First_Tutorial_Skip : Analytics.Tap_Tutorial_Skip;
                Bundle bundle = new Bundle();
                EventTracker.putParam(bundle, analytics.category, null);
                EventTracker.putParam(bundle, analytics.action, null);
                EventTracker.putParam(bundle, analytics.label, null);
                EventTracker.getInstance().logEvent(analytics.name(), bundle);
                // The result is set before finish so it reaches the caller.
                tutorialActivity3.setResult(-1);
                tutorialActivity3.finish();
                return;
        }
    }
}
