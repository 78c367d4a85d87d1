package app.launcher;

import android.content.pm.ResolveInfo;

/** Preferences. */
public class Preferences {
    // app/launcher/DialogActionLambda.java:315  ResolveInfo info = (ResolveInfo) ListUtils.firstOrNull(DialogExtensions.queryIntentActivities(preferences.context.getPackageManager(),
    public ResolveInfo context;
    // app/launcher/DialogActionLambda.java:332  LabelIndexer indexer = (LabelIndexer) preferences.labelIndexer;
    public LabelIndexer labelIndexer;
    // app/launcher/DialogActionLambda.java:331  long serial = ((ProfileManager) preferences.profileManager).ownSerial;
    public ProfileManager profileManager;
}
