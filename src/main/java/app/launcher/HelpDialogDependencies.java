/*
 * Bundles the host, provider info, router, package manager and context used by help dialog code
 * into public final fields that only the constructor assigns.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

public final class HelpDialogDependencies {
   public final HelpHost host;
   public final ProviderInfo providerInfo;
   public final HelpRouter router;
   public final PackageManager packageManager;
   public final Context context;

   public HelpDialogDependencies(HelpHost host, ProviderInfo providerInfo, HelpRouter router, PackageManager packageManager, Context context) {
      this.host = host;
      this.providerInfo = providerInfo;
      this.router = router;
      this.packageManager = packageManager;
      this.context = context;
   }
}
