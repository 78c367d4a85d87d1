package app.launcher;

import android.view.View;

public final class SettingClickListener extends LambdaBase implements SuspendFunction3 {
   public final ActionController controller;
   public final int action;

   public SettingClickListener(ActionController controller, int action) {
      super(3);
      this.action = action;
      this.controller = controller;
   }

   public final Object invoke(Object item, Object view, Object value) {
      EmptyResult result = EmptyResult.INSTANCE;
      this.runAction((ImageItemView)item, (View)view, (Boolean)value);
      return result;
   }

   public final void runAction(ImageItemView item, View view, boolean value) {
      switch(this.action) {
         case 0:
            ((LocationWeatherSource) this.controller.weatherSource).refresh();
            break;
         case 1:
            boolean showBattery = this.controller.preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false);
            ControllerTask task = new ControllerTask(this.controller, showBattery, 2);
            HostUtils.launch(this.controller.host, task);
            break;
         case 2:
            PreferenceHelper.setPreference(this.controller.preferences, "dralalio.launcher.key.SHOW_CALENDAR", value);
            break;
         case 3:
            this.controller.permissionChecker.checkPermission();
            break;
         case 4:
            PreferenceHelper.setPreference(this.controller.preferences, "dralalio.launcher.key.SHOW_CLOCK", value);
            break;
         case 5:
            PreferenceHelper.setPreference(this.controller.preferences, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", value);
            break;
         case 6:
            PreferenceHelper.setPreference(this.controller.preferences, "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", value);
            break;
         case 7:
            this.controller.assistantWatcher.isAssistantEnabled();
            break;
         default:
            ControllerCallback callback = new ControllerCallback(this.controller, 3);
            ((LauncherHost) this.controller.host).post(callback);
      }
   }
}
