/*
 * Plays one haptic effect on a stored Vibrator when invoked; the scope and view arguments are cast
 * but not otherwise used. The constructor chosen fixes the mode: (effectId, vibrator) composes a
 * primitive, while (vibrator, effectId) plays a predefined effect.
 */
package app.launcher;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

public final class VibrateFunction extends ArityFunction implements BinaryCallback {
   // 0 plays a composed primitive, 1 plays a predefined effect
   public final int mode;
   public final int effectId;
   public final Vibrator vibrator;

   public VibrateFunction(int effectId, Vibrator vibrator) {
      // Arity 2 matches the two arguments invoke receives.
      super(2);
      this.mode = 0;
      this.effectId = effectId;
      this.vibrator = vibrator;
   }

   public VibrateFunction(Vibrator vibrator, int effectId) {
      super(2);
      this.mode = 1;
      this.vibrator = vibrator;
      this.effectId = effectId;
   }

   @Override
   public final Object invoke(Object scopeArg, Object viewArg) {
      CoroutineScopeHolder scope = (CoroutineScopeHolder)scopeArg;
      View view = (View)viewArg;
      VoidResult result;
      int effectId;
      Vibrator vibrator;
      result = VoidResult.INSTANCE;
      effectId = this.effectId;
      vibrator = this.vibrator;
      switch(this.mode) {
      case 0:
         // EffectComposer adds the primitive to the composition, and compose then builds the
         // effect that is played.
         VibrationEffect.Composition composition = VibrationEffect.startComposition();
         EffectComposer.addPrimitive(composition, effectId);
         vibrator.vibrate(composition.compose());
      break;
      default:
         vibrator.vibrate(VibrationEffect.createPredefined(effectId));
      }

      // Returns the shared VoidResult instance whichever mode ran.
      return result;
   }
}
