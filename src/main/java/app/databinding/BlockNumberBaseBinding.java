/*
 * Abstract binding base that holds the views of a block-number form (three text inputs, three
 * icons, a button, two text views, a radio group and a switch) along with a BlockNumberViewModel
 * click handler and a MyListNumber settings object. It passes 5, the root view and the tag object
 * up to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.blocklist.BlockNumberViewModel;
import app.mylist.MyListNumber;

public abstract class BlockNumberBaseBinding extends w0.z_2 {
   public final EditText firstInput;
   public final ImageView firstIconView;
   public final EditText input;

   public final ImageView secondIconView;
   public final EditText secondInput;
   public final ImageView thirdIconView;
   public final Button actionButton;
   public final TextView valueView;
   public final RadioGroup radioGroup;
   public final SwitchCompat switchView;
   public final TextView labelView;
   public BlockNumberViewModel clickHandler;
   public MyListNumber settings;
   /**
    * Parameters do not follow field order: labels becomes firstInput, number becomes secondInput
    * and labelText becomes valueView. clickHandler and settings stay null until a caller assigns
    * them.
    */
   public BlockNumberBaseBinding(Object obj, View view, EditText input, ImageView iconRes, ImageView icon, ImageView iconRes2, TextView label, Button button, RadioGroup radioGroup, EditText labels, EditText number, TextView labelText, SwitchCompat toggle) {
      super(5, view, obj);
      this.input = input;
      this.firstIconView = iconRes;
      this.secondIconView = icon;
      this.thirdIconView = iconRes2;
      this.labelView = label;
      this.actionButton = button;
      this.radioGroup = radioGroup;
      this.firstInput = labels;
      this.secondInput = number;
      this.valueView = labelText;
      this.switchView = toggle;
   }
}
