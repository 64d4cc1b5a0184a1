/*
 * Click listener for a BlockNumberViewModel that flips one of two fields: kind 0 flips
 * contentVisible, and any other kind flips loadingVisible.
 */
package app.databinding;

import android.view.View;

import app.blocklist.BlockNumberViewModel;

public final class ToggleClickListener implements View.OnClickListener {
   public final int kind;
   public BlockNumberViewModel handler;

   public ToggleClickListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(View unused) {
      switch (this.kind) {
         case 0: {
            // handler must be assigned before a click, and the value passed to d is the negation
            // of the current w.
            w0.m_2 contentVisible = this.handler.contentVisible;
            contentVisible.d(!contentVisible.w);
            return;
         }
         default: {
            w0.m_2 loadingVisible = this.handler.loadingVisible;
            loadingVisible.d(!loadingVisible.w);
            return;
         }
      }
   }
}
