/*
 * Shows a popup with a fixed yellow color, fixed icons and a fixed literal title, whose two
 * buttons get labels and colors but no click listeners.
 */
package app.popup;

import android.app.Application;

import b7.v0_2;
import com.melrovik.tobilaphone.mobile.android.R;

public final class DummyPopup extends AlertPopup {

    /**
     * Reads PopupManager.application, so constructing this class runs PopupManager's static
     * initializer, which throws if AppConfigHolder.config is null.
     */
    public DummyPopup() {
        super(PopupManager.application);
        Application application = PopupManager.application;
        v0_2.k("context", application);
    }

    @Override
    public final int getPosition() {
        return R.color.YellowAlert;
    }

    @Override
    public final int getBackgroundColorId() {
        return R.drawable.popup_exit_yellow;
    }

    @Override
    public final String getTitle() {
        return "<<名前>>";
    }

    @Override
    public final int getIconResource() {
        return R.drawable.popup_yellow_alert;
    }

    @Override
    public final int getExitIconResource() {
        return R.drawable.popup_yellow_alert;
    }

    /**
     * Empty; the button setup happens in showPopup instead.
     */
    @Override
    public final void prepareViews() {

    }

    /**
     * Labels and colors are set before calling super.showPopup so they are in place when the base
     * class shows the popup.
     */
    @Override
    public final void showPopup() {
        leftButton.setText(R.string.PopupDummyButton1);
        leftButton.setTextColor(a0.b_2.a(context, R.color.TPAppAccent));
        rightButton.setText(R.string.PopupDummyButton2);
        rightButton.setTextColor(a0.b_2.a(context, R.color.TPAppAccent));
        super.showPopup();
    }
}
