/*
 * Binds a list screen to a RegistrationState. d() feeds the model's results into the list adapter
 * and a formatted count label, and points two cached click handlers at the model before attaching
 * them to the list and the add button. Changes are tracked as bits in dirtyFlags: l() sets one
 * when the results list reports a change, and invalidateAll() sets another. d() consumes all
 * pending bits at once. Both i() and d() touch the flags under the binding's lock, so a bit raised
 * after d() clears them is kept for the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrovik.tobilaphone.mobile.android.R;

import app.blocklist.RegistrationState;
import handlers.ClickListener;
import app.ui.lists.ListViewBinder;
import androidutil.CompatUtils;
import app.binding.BindableList;
import w0.z_2;

public final class FabListScreenBinding extends ListScreenBinding {
   public ClickListener clickListener;
   public x2_2 itemClickListener;
   /**
    * Value 1 marks a results change, value 4 a full rebind, and d() tests value 2 together with 4
    * for the handlers. The initial all-ones value is replaced with 4 by the constructor's
    * invalidateAll().
    */
   public long dirtyFlags = -1;
   public final FloatingActionButton addButton;

   public FabListScreenBinding(View view) {
      this(view, z_2.k(view, 4, null, null));
   }

   private FabListScreenBinding(View view, Object[] bindings) {
      super(null, view, (RelativeLayout) bindings[0], (ListView) bindings[2], (TextView) bindings[1]);
      this.emptyLayout.setTag(null);
      this.listView.setTag(null);
      this.addButton = (FloatingActionButton) bindings[3];
      this.addButton.setTag(null);
      this.countText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void d() {
      long dirtyFlags;
      synchronized (this) {
         // Snapshot and clear under the lock, so bits raised while the views are being updated are
         // not lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RegistrationState viewModel = this.viewModel;
      long changedFlags = dirtyFlags & 7L;
      BindableList results = null;
      ClickListener clickListener;
      x2_2 itemClickListener;
      String countString;
      if (changedFlags != 0L) {
         // Handlers are refreshed only when the 6 mask is dirty. If the model is null they stay
         // null, so the views are given null listeners in place of the old ones.
         if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            clickListener = this.clickListener;
            // The handler instances are created once and reused; only their reference to the model
            // is repointed.
            if (clickListener == null) {
               clickListener = new ClickListener();
               this.clickListener = clickListener;
            }
            clickListener.state = viewModel;
            itemClickListener = this.itemClickListener;
            if (itemClickListener == null) {
               itemClickListener = new x2_2();
               this.itemClickListener = itemClickListener;
            }
            itemClickListener.w = viewModel;
         } else {
            clickListener = null;
            itemClickListener = null;
         }

         if (viewModel != null) {
            results = viewModel.results;
         }
         this.u(0, results, z_2.L);
         // A null model or null list counts as 0, so the label is reformatted with 0 rather than
         // left stale.
         int count = results != null ? results.size() : 0;
         countString = this.countText.getResources().getString(R.string.MyListCounts, Integer.valueOf(count));
      } else {
         countString = null;
         clickListener = null;
         itemClickListener = null;
      }

      // Example: when only value 1 is dirty because the list changed, changedFlags is 1, so the
      // adapter and count refresh. The 6 mask is zero, so the handlers stay as attached.
      if (changedFlags != 0L) {
         ListViewBinder.bindAdapter(this.listView, results);
         CompatUtils.setTextIfChanged(this.countText, countString);
      }

      if ((dirtyFlags & 6L) != 0L) {
         this.listView.setOnItemClickListener(itemClickListener);
         this.addButton.setOnClickListener(clickListener);
      }
   }

   @Override
   public final boolean i() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Only local field 0 with field 0 is tracked, and it marks value 1. Every other pair returns
      // false and changes nothing.
      if (localFieldId != 0) {
         return false;
      } else {
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      }
   }

   @Override
   public final boolean q(int variableId, Object value) {
      throw new NullPointerException();
   }

   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs. Value 4 falls inside both the 7 and 6 masks, so the next d()
         // rebuilds the adapter, the count and the handlers.
         this.dirtyFlags = 4L;
      }
      this.n();
   }
}
