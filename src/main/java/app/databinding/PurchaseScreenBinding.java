/*
 * Binds the purchase screen layout, which has no bound expressions. The constructor takes the
 * pager, scroll view and page indicator out of the bindings array, clears the tags on the root
 * views and marks the included view through ViewTagHelper. dirtyFlags only records whether a
 * rebind is pending: d() clears it and l() ignores every change. After the first pass i() reports
 * false until invalidateAll() runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.rd.PageIndicatorView;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.widget.LoopViewPager;

import app.store.ViewTagHelper;
import w0.z_2;

public final class PurchaseScreenBinding extends PagerBinding {
   /**
    * Pairs each layout id with a slot in the bindings array, from 3 through 28. Three of these
    * match the constructor's casts: scrollView 6, viewPager 8 and indicatorView 10.
    */
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags = -1;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.webview_login, 3);
      sViewsWithIds.put(R.id.buttonPurchaseMonthly, 4);
      sViewsWithIds.put(R.id.buttonPurchaseMonthlyBody, 5);
      sViewsWithIds.put(R.id.scrollView, 6);
      sViewsWithIds.put(R.id.purchase_view, 7);
      sViewsWithIds.put(R.id.viewPager, 8);
      sViewsWithIds.put(R.id.page_indicator_guide, 9);
      sViewsWithIds.put(R.id.indicatorView, 10);
      sViewsWithIds.put(R.id.icon_call, 11);
      sViewsWithIds.put(R.id.call_explanation, 12);
      sViewsWithIds.put(R.id.icon_warn, 13);
      sViewsWithIds.put(R.id.warn_explanation, 14);
      sViewsWithIds.put(R.id.icon_chat, 15);
      sViewsWithIds.put(R.id.chat_explanation, 16);
      sViewsWithIds.put(R.id.text_purchase, 17);
      sViewsWithIds.put(R.id.button_purchase, 18);
      sViewsWithIds.put(R.id.bullet1, 19);
      sViewsWithIds.put(R.id.subscription_explanation1, 20);
      sViewsWithIds.put(R.id.bullet2, 21);
      sViewsWithIds.put(R.id.subscription_explanation2, 22);
      sViewsWithIds.put(R.id.bullet3, 23);
      sViewsWithIds.put(R.id.subscription_explanation3, 24);
      sViewsWithIds.put(R.id.bullet4, 25);
      sViewsWithIds.put(R.id.subscription_explanation4, 26);
      sViewsWithIds.put(R.id.button_restore, 27);
      sViewsWithIds.put(R.id.button_aries_login, 28);
   }

   public PurchaseScreenBinding(View view) {
      this(view, z_2.k(view, 29, null, sViewsWithIds));
   }

   private PurchaseScreenBinding(View view, Object[] bindings) {
      super(null, view, (PageIndicatorView) bindings[10], (ScrollView) bindings[6], (LoopViewPager) bindings[8]);
      ((FrameLayout) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      // Slot 2 may be null, so the included view is tagged only when it is present.
      Object included = bindings[2];
      if (included != null) {
         ViewTagHelper.setViewTag((View) included);
      }

      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void d() {
      synchronized (this) {
         // There is nothing to recompute, so a rebind only clears the pending flag.
         this.dirtyFlags = 0L;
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
      // No observed field affects this screen, so every change notification returns false.
      return false;
   }

   @Override
   public final boolean q(int variableId, Object value) {
      throw new NullPointerException();
   }

   public final void invalidateAll() {
      synchronized (this) {
         // Any nonzero value makes i() report a pending rebind, and the next d() clears it.
         this.dirtyFlags = 1L;
      }
      this.n();
   }
}
