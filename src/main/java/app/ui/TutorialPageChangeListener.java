/*
 * Keeps the tutorial's previous and next buttons in step with the pager: previous is disabled only
 * on page 0, and next only on the last page, pageCount - 1.
 */
package app.ui;

import android.widget.Button;

import com.melrovik.tobilaphone.mobile.android.activity.TutorialActivity;

import app.pager.PageChangeCallback;

public final class TutorialPageChangeListener extends PageChangeCallback {
    public final TutorialActivity activity;
    public final Button nextButton;
    public final Button prevButton;

    public TutorialPageChangeListener(TutorialActivity tutorialActivity, Button button, Button button2) {
        this.activity = tutorialActivity;
        this.prevButton = button;
        this.nextButton = button2;
    }

    @Override
    public final void onPageSelected(int i) {
        Button button = this.prevButton;
        if (i == 0) {
            button.setEnabled(false);
            // With pageCount 1, page 0 is also the last page, so both buttons end up disabled.
            this.nextButton.setEnabled(i != this.activity.pageCount - 1);
        } else if (i == this.activity.pageCount - 1) {
            button.setEnabled(true);
            this.nextButton.setEnabled(false);
        } else {
            button.setEnabled(true);
            this.nextButton.setEnabled(true);
        }
    }
}
