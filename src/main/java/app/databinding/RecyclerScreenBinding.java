/*
 * Abstract base that keeps a RecyclerView and a TextView named recyclerView1, both fixed at
 * construction, plus a mutable SubscriptionHolder field for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.aries.login.SubscriptionHolder;
import w0.z_2;

public abstract class RecyclerScreenBinding extends z_2 {
   public final RecyclerView recyclerView;
   public SubscriptionHolder holder;
   public final TextView recyclerView1;

   public RecyclerScreenBinding(Object bindingComponent, View view, RecyclerView recyclerView, TextView recyclerView1) {
      super(1, view, bindingComponent);
      this.recyclerView = recyclerView;
      this.recyclerView1 = recyclerView1;
   }
}
