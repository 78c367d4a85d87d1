/*
 * A three-argument callback for a settings item. invoke casts its arguments and calls runAction,
 * whose fixed action code picks one effect: refreshing weather, checking a permission, setting
 * previews, or writing the toggle's boolean under a preferences key. It always returns Unit.
 */
package app.launcher;

import android.view.View;

public final class SettingClickListener extends LambdaBase implements SuspendFunction3 {
   public final ActionController controller;
   public final int action;

   public SettingClickListener(ActionController controller, int action) {
      // Arity 3 matches the three arguments of invoke.
      super(3);
      this.action = action;
      this.controller = controller;
   }

   public final Object invoke(Object item, Object view, Object value) {
      kotlin.Unit result = kotlin.Unit.INSTANCE;
      // Unboxing the third argument throws NullPointerException if it is null, and mismatched
      // types throw ClassCastException.
      this.runAction((ImageItemView)item, (View)view, (Boolean)value);
      return result;
   }

   public final void runAction(ImageItemView item, View view, boolean value) {
      switch(this.action) {
         // The weather refresh does not use the toggle value, and neither does the permission
         // check in case 3.
         case 0:
            ((LocationWeatherSource) this.controller.weatherSource).refresh();
            break;
         case 1:
            MessageUtils.putBoolean(this.controller.preferences, "dralalio.launcher.key.SHOW_BATTERY", value);
            break;
         case 2:
            MessageUtils.putBoolean(this.controller.preferences, "dralalio.launcher.key.SHOW_CALENDAR", value);
            break;
         case 3:
            this.controller.permissionChecker.checkPermission();
            break;
         case 4:
            MessageUtils.putBoolean(this.controller.preferences, "dralalio.launcher.key.SHOW_CLOCK", value);
            break;
         case 5:
            MessageUtils.putBoolean(this.controller.preferences, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", value);
            break;
         case 6:
            MessageUtils.putBoolean(this.controller.preferences, "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", value);
            break;
         case 7:
            ((CallbackImpl) this.controller.notificationSettings).setShowPreviews(value);
            break;
         // Any code outside 0 to 7, for example 8 or -1, lands here and writes the
         // batching-enabled key.
         default:
            MessageUtils.putBoolean(this.controller.preferences, "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", value);
      }
   }
}
