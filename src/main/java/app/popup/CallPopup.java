/*
 * Builds the call popup in one of six kinds and answers the base AlertPopup's per-kind questions:
 * which color, exit drawable, icon and title to use, and how to wire the two buttons. The kind is
 * fixed at construction and decides the type of source: a CompositeHelper for kinds 0 to 4, a
 * CallLogItem for kind 5. getTitle casts source by kind, so the two must match or the cast throws.
 * prepareViews sets only the right button for kinds 0, 4 and 5, and hands kinds 1 to 3 to
 * bindSearchButton and bindEditButton, whose listeners read source back from this popup.
 */
package app.popup;

import android.app.Application;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;

import app.calllog.CallLogItem;
import app.messaging.CompositeHelper;
import app.number.PhoneEntry;
import app.number.PhoneNumber;
import b7.v0_2;
import com.melrovik.tobilaphone.mobile.android.R;

public final class CallPopup extends AlertPopup {
    // 0: allowed, 1: nuisance, 2: warning, 3: foreign, 4: unwanted, 5: SMS
    public final int kind;
    /**
     * Holds either a CompositeHelper or a CallLogItem, depending on which constructor ran;
     * PopupActionListener reads it back and casts it to CompositeHelper.
     */
    public final Object source;

    /**
     * PopupManager.show calls this with kinds 0 to 4. Every branch of the switch stores the entry
     * the same way, so the kind only matters through the field. Kind must stay within 0 to 4 here:
     * with 5, getTitle's default branch would cast a CompositeHelper to CallLogItem and throw
     * ClassCastException.
     */
    public CallPopup(CompositeHelper entry, int kind) {
        super(PopupContext.application);
        Application application = PopupContext.application;
        this.kind = kind;
        switch (kind) {
            case 1:// NuisanseCall
                v0_2.k("context", application);
                source = entry;
                break;
            case 2:// WarningCall
                v0_2.k("context", application);
                source = entry;
                break;
            case 3:// ForeignCall
                v0_2.k("context", application);
                source = entry;
                break;
            case 4:// unwanted call
                v0_2.k("context", application);
                source = entry;
                break;
            default:// AllowedCall
                v0_2.k("context", application);
                source = entry;
                break;
        }
    }

    /**
     * Kind 5 popup built from a call-log item. Its description goes into descriptionText here,
     * while getTitle formats item.number later.
     */
    public CallPopup(CallLogItem item) {
        super(PopupContext.application);
        Application application = PopupContext.application;
        this.kind = 5;
        v0_2.k("context", application);
        source = item;
        this.descriptionText = item.description;
    }

    /**
     * Returns a color resource id, which prepareViews and bindSearchButton reuse as button text
     * color. Kinds without a case fall to NuisanseCall, so kind 1 and kind 5 both get it, while
     * kind 4 shares WarningCall with kind 2.
     */
    @Override
    public final int getPosition() {
        switch (kind){
            case 0:
                return R.color.AllowedCall;
            case 2:
                return R.color.WarningCall;
            case 3:
                return R.color.ForeignCall;
            case 4:
                return R.color.WarningCall;
            default:
                return R.color.NuisanseCall;
        }
    }

    /**
     * Picks the exit drawable per kind: kinds 2 and 4 share the warning drawable, and kind 5
     * reaches ic_red_close_circle through the default.
     */
    @Override
    public final int getBackgroundColorId() {
        switch (kind){
            case 0:
                return R.drawable.popup_exit_allowed;
            case 1:
                return R.drawable.popup_exit_danger;
            case 2:
            case 4:
                return R.drawable.popup_exit_warning;
            case 3:
                return R.drawable.popup_exit_foreign;
            default:
                return R.drawable.ic_red_close_circle;
        }
    }

    @Override
    public final String getTitle() {
        switch (kind){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                CompositeHelper entry = (CompositeHelper)source;
                // Only an allowed call is titled with a name. If the name is empty, the formatted
                // number moves into descriptionText and the title becomes the PopupNameEmpty
                // string, so the number still shows.
                if(kind == 0) {
                    String name = ((PhoneEntry)entry.primary).name;
                    v0_2.i("getName(...)", name);
                    if (name.length() == 0) {
                        String phone = ((PhoneEntry)entry.primary).number.toDisplayFormat();
                        v0_2.i("toDisplayFormat(...)", phone);
                        descriptionText = phone;
                        return context.getString(R.string.PopupNameEmpty);
                    } else {
                        return ((PhoneEntry)entry.primary).name;
                    }
                }
                // Kinds 1 to 4 are always titled with the formatted number, even when a name is
                // present.
                String phone = ((PhoneEntry)entry.primary).number.toDisplayFormat();
                v0_2.i("toDisplayFormat(...)", phone);
                return phone;
            default:
                // Kind 5 has no PhoneEntry, so the raw number from the call-log item is wrapped in
                // a PhoneNumber to get the same display format.
                PhoneNumber phoneNumber = new PhoneNumber(((CallLogItem) source).number);
                return phoneNumber.toDisplayFormat();
        }
    }

    @Override
    public final int getIconResource() {
        // Every branch, default included, calls getExitIconResource, so for any kind the icon
        // equals the exit icon.
        switch (kind){
            case 1:
                return getExitIconResource();
            case 5:
                return getExitIconResource();
            case 2:
                return getExitIconResource();
            case 3:
                return getExitIconResource();
            case 4:
                return getExitIconResource();
            default:
                return getExitIconResource();

        }
    }

    @Override
    public final int getExitIconResource() {
        // Kind 3 maps to popup_foreign_call, kind 4 to popup_unwanted_call, and kind 5 reaches the
        // SMS drawable through the default.
        switch (kind){
            case 0:
                return R.drawable.popup_allowed_call;
            case 1:
                return R.drawable.popup_danger_call;
            case 2:
                return R.drawable.popup_warning_call;
            case 3:
                return R.drawable.popup_foreign_call;//ForeignCall
            case 4:
                return R.drawable.popup_unwanted_call;
            default:
                return R.drawable.popup_danger_sms;
        }
    }

    @Override
    public final void prepareViews() {
        // Kinds 0 and 4 change only the right button and build its l_2 listener with 10 or 14. The
        // SMS default also gives it a background shape, uses 12, and takes NuisanseCall directly
        // rather than from getPosition.
        switch (kind){
            case 0://AllowedCall
                rightButton.setText(R.string.PopupShowCallOnAppButton);
                rightButton.setTextColor(a0.b_2.a(context, getPosition()));
                rightButton.setOnClickListener(new com.google.android.material.datepicker.l_2(10, this));
                break;
            case 1://NuisanseCall
                // Kinds 1 to 3 need both buttons; each helper touches a different button, so their
                // order does not change the result.
                bindSearchButton();
                bindEditButton();
                break;
            case 2://WarningCall
                bindSearchButton();
                bindEditButton();
                break;
            case 3://ForeignCall
                bindSearchButton();
                bindEditButton();
                break;
            case 4:
                rightButton.setText(R.string.PopupShowCallOnAppButton);
                rightButton.setTextColor(a0.b_2.a(context, getPosition()));
                rightButton.setOnClickListener(new com.google.android.material.datepicker.l_2(14, this));
                break;
            default://SMS
                rightButton.setText(R.string.PopupShowSmsOnAppButton);
                rightButton.setTextColor(a0.b_2.a(context, R.color.NuisanseCall));
                rightButton.setBackgroundResource(R.drawable.popup_bottom_button_shape);
                rightButton.setOnClickListener(new com.google.android.material.datepicker.l_2(12, this));
                break;
        }
    }

    /**
     * Sets up the left button. Listener index 0 makes PopupActionListener run a web search for
     * this popup's number.
     */
    public final void bindSearchButton(){
        switch (kind){
            case 1://NuisanseCall
                leftButton.setTextColor(a0.b_2.a(context, R.color.NuisanseCall));
                leftButton.setText(R.string.PopupSearchButton);
                leftButton.setOnClickListener(new PopupActionListener(this, 0));
                break;
            case 2://WarningCall
                // Same labels and click listener as kind 1.
                leftButton.setTextColor(a0.b_2.a(context, getPosition()));
                leftButton.setText(R.string.PopupSearchButton);
                leftButton.setOnClickListener(new PopupActionListener(this, 0));
                break;
            // Kind 3, and any kind not listed, gets an explanation label instead of a search
            // button, and no click listener is set here.
            default://ForeignCall
                leftButton.setText(R.string.PopupForeignExplainButton);
                leftButton.setTextColor(a0.b_2.a(context, R.color.TextDefault));

                // Sizes the left button to 70% of the screen width, e.g. 1080 px gives 756.0, cast
                // to 756; any fraction is dropped by the cast.
                int displayWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);

                ViewGroup.LayoutParams layerParams = leftButton.getLayoutParams();
                layerParams.width = displayWidth;
                leftButton.setLayoutParams(layerParams);
                leftButton.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                break;
        }
    }

    /**
     * Sets up the right button. Listener index 1 makes PopupActionListener open the call-history
     * screen on the left tab.
     */
    public final void bindEditButton(){
        switch (kind){
            case 1://NuisanseCall
                rightButton.setText(R.string.PopupShowCallOnAppButton);
                rightButton.setTextColor(a0.b_2.a(context, getPosition()));
                rightButton.setOnClickListener(new PopupActionListener(this, 1));
                break;
            case 2://WarningCall
                rightButton.setText(R.string.PopupShowCallOnAppButton);
                rightButton.setTextColor(a0.b_2.a(context, getPosition()));
                rightButton.setOnClickListener(new PopupActionListener(this, 1));
                break;
            // Kind 3 lands here: the foreign edit label, TPAppAccent text color and an l_2
            // listener built with 11.
            default://ForeignCall
                rightButton.setText(R.string.PopupForeignEditButton);
                rightButton.setTextColor(a0.b_2.a(context, R.color.TPAppAccent));
                rightButton.setOnClickListener(new com.google.android.material.datepicker.l_2(11, this));
        }
    }
}
