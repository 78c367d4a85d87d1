/*
 * Window insets implementation backed by the platform WindowInsets in platformInsets. It computes
 * stable insets lazily and caches them, and it passes consume calls and the consumed check
 * straight to the platform object.
 */
package app.launcher;

import android.view.WindowInsets;

public class InsetsApi29Impl extends InsetsBaseImpl {
   /**
    * Cache for getStableInsets; null means not yet computed, and setStableInsets replaces it.
    */
   public Insets stableInsets = null;

   public InsetsApi29Impl(WindowInsetsWrapper windowInsets, WindowInsets insets) {
      super(windowInsets, insets);
   }

   @Override
   public WindowInsetsWrapper consumeStableInsets() {
      return WindowInsetsWrapper.wrap(null, this.platformInsets.consumeStableInsets());
   }

   @Override
   public WindowInsetsWrapper consumeSystemWindowInsets() {
      return WindowInsetsWrapper.wrap(null, this.platformInsets.consumeSystemWindowInsets());
   }

   @Override
   public final Insets getStableInsets() {
      // The insets are built once from the four platform stable inset values, then reused until
      // setStableInsets replaces them.
      if (this.stableInsets == null) {
         WindowInsets local = this.platformInsets;
         this.stableInsets = Insets.of(
            local.getStableInsetLeft(), local.getStableInsetTop(), local.getStableInsetRight(), local.getStableInsetBottom()
         );
      }

      return this.stableInsets;
   }

   @Override
   public boolean isConsumed() {
      return this.platformInsets.isConsumed();
   }

   @Override
   public void setStableInsets(Insets stableInsets) {
      this.stableInsets = stableInsets;
   }
}
