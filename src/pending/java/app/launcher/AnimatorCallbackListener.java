/*
 * Animator listener whose mode selects which event it handles: mode 0 marks the owner's controller
 * as animating on start, mode 1 clears that flag on end, and every other event falls back to the
 * adapter's empty default.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
   public final int mode;
   public final AnimationHost owner;

   public AnimatorCallbackListener(AnimationHost owner, int mode) {
      super();
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch(this.mode) {
      case 1:
         this.owner.controller.setAnimating(false);
         return;
      default:
         super.onAnimationEnd(animator);
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch(this.mode) {
      case 0:
         this.owner.controller.setAnimating(true);
         return;
      default:
         super.onAnimationStart(animator);
      }
   }
}
