/*
 * Abstract base for the settings screen binding. It keeps six radio buttons, an SMS radio group
 * and an SMS switch, and passes 3 to the base constructor. It also holds the
 * PurchaseStateViewModel that the change listeners read before writing preferences.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;

import app.aries.login.PurchaseStateViewModel;
import binding.DataBindingBase;

public abstract class SettingsBinding extends DataBindingBase {
    public final RadioButton incomingAnonToggle;
    public final RadioButton incomingOption1Button;
    public final RadioButton incomingOption2Button;
    public final RadioButton incomingYellowToggle;
    public final RadioButton outgoingOption1Button;
    public final RadioButton outgoingYellowToggle;
    public final RadioGroup smsRadioGroup;
    public final SwitchCompat smsSwitch;
    /**
     * Null until set; SettingRadioListener and SettingToggleListener skip their writes while it is
     * null.
     */
    public PurchaseStateViewModel settingsModel;

    /**
     * The parameter list places smsSwitch before smsRadioGroup, the reverse of the field order.
     */
    public SettingsBinding(Object bindingComponent, View view, RadioButton incomingAnonToggle, RadioButton incomingOption1Button, RadioButton incomingOption2Button, RadioButton incomingYellowToggle, RadioButton outgoingOption1Button, RadioButton outgoingYellowToggle, SwitchCompat smsSwitch, RadioGroup smsRadioGroup) {
        super(3, view, bindingComponent);
        this.incomingAnonToggle = incomingAnonToggle;
        this.incomingOption1Button = incomingOption1Button;
        this.incomingOption2Button = incomingOption2Button;
        this.incomingYellowToggle = incomingYellowToggle;
        this.outgoingOption1Button = outgoingOption1Button;
        this.outgoingYellowToggle = outgoingYellowToggle;
        this.smsSwitch = smsSwitch;
        this.smsRadioGroup = smsRadioGroup;
    }

    public abstract void setSettings(PurchaseStateViewModel settings);
}
