/*
 * Static helpers for the Android app-ops service: they fetch the AppOpsManager and op package name
 * from a Context and check an operation without throwing.
 */
package app.launcher;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsHelper {

   public static AppOpsManager getAppOpsManager(Context ctx) {
      return ctx.getSystemService(AppOpsManager.class);
   }

   public static String getOpPackageName(Context ctx) {
      return ctx.getOpPackageName();
   }

   public static int checkOp(
           AppOpsManager appOpsManager, String op, int uid, String packageName) {
      // A missing manager is reported as MODE_IGNORED rather than failing.
      if (appOpsManager == null) return AppOpsManager.MODE_IGNORED;
      return appOpsManager.checkOpNoThrow(op, uid, packageName);
   }
}
