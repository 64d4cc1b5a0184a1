/*
 * Declares no fields or methods of its own; a subclass gets the form's views only through the
 * parent constructor that this class forwards to.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The number registration form binding as the screen holds it; the views are those of
 * BlockNumberBaseBinding.
 */
public abstract class SettingsFormBinding extends BlockNumberBaseBinding {
    /**
     * Takes the binding component, the root view and the form's eleven widgets, and passes each
     * one on unchanged and in the same order.
     */
    public SettingsFormBinding(Object bindingComponent, View view, EditText input, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView label, Button button, RadioGroup radioGroup, EditText firstInput, EditText secondInput, TextView valueView, SwitchCompat toggle) {
        super(bindingComponent, view, input, firstIcon, secondIcon, thirdIcon, label, button, radioGroup, firstInput, secondInput, valueView, toggle);
    }
}
