package app.launcher;

/** PackageHelper. */
public class PackageHelper {
    // app/launcher/BoundsReceiver.java:92  LauncherItem appItem = new AppItem(si, pm, user, helper.iconCache, helper.labelCache);
    public Object iconCache;
    // app/launcher/BoundsReceiver.java:92  LauncherItem appItem = new AppItem(si, pm, user, helper.iconCache, helper.labelCache);
    public Object labelCache;
}
