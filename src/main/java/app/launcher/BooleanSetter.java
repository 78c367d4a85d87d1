/*
 * Callback that casts its target to Toggleable and enables or disables it with the stored flag.
 */
package app.launcher;

public final class BooleanSetter implements Callback2 {
   public final boolean value;

   public BooleanSetter(boolean value) {
      this.value = value;
   }

   @Override
   public final void accept(Object target) {
      Toggleable toggleable = (Toggleable)target;
      toggleable.setEnabled(this.value);
   }
}
