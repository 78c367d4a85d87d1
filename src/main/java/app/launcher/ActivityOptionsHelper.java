/*
 * Passes a share-identity flag through to an ActivityOptions instance with one static call.
 */
package app.launcher;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
   public static void setShareIdentity(ActivityOptions options, boolean shareIdentity) {
      options.setShareIdentityEnabled(shareIdentity);
   }
}
