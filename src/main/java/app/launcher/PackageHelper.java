package app.launcher;

/** The profile and package helper the graph provides (ProfileHelper): the caches app items are made with. */
public class PackageHelper implements ProfileHelper, PackageChecker {
    // app/launcher/BoundsReceiver.java:92  LauncherItem appItem = new AppItem(si, pm, user, helper.iconCache, helper.labelCache);
    public Object iconCache;
    // app/launcher/BoundsReceiver.java:92  LauncherItem appItem = new AppItem(si, pm, user, helper.iconCache, helper.labelCache);
    public Object labelCache;
}
