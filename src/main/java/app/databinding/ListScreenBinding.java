/*
 * Abstract base for list screens. It holds the empty-state layout, list view and count label
 * passed in by a subclass constructor, plus a mutable viewModel that subclasses read when
 * rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.blocklist.RegistrationState;
import w0.z_2;

public abstract class ListScreenBinding extends z_2 {
   public final RelativeLayout emptyLayout;
   public final ListView listView;
   public RegistrationState viewModel;
   public final TextView countText;

   public ListScreenBinding(Object bindingComponent, View view, RelativeLayout emptyLayout, ListView listView, TextView countText) {
      super(1, view, bindingComponent);
      this.emptyLayout = emptyLayout;
      this.listView = listView;
      this.countText = countText;
   }
}
