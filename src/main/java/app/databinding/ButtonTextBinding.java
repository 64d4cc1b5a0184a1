/*
 * Abstract binding base for a layout with a title, a subtitle and a button; the constructor leaves
 * model and showButton unset, and a subclass reads them when it rebinds the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cards.CardModel;

public abstract class ButtonTextBinding extends w0.z_2 {
   public final Button button;
   public CardModel model;
   public final TextView subtitleView;
   public final TextView titleView;
   public boolean showButton;
   public ButtonTextBinding(Object obj, View root, TextView titleId, TextView subtitle, Button button) {
      super(0, root, obj);
      this.titleView = titleId;
      this.subtitleView = subtitle;
      this.button = button;
   }
}
