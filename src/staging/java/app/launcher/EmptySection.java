package app.launcher;

/** EmptySection. */
public class EmptySection {
    // app/launcher/WidgetItem.java:16  super(new PackageUser(appWidgetProviderInfo.provider.getPackageName(), appWidgetProviderInfo.getProfile()), new ItemKey(i, 7), getLabel(appWidgetPr
    public static Object INSTANCE;
    // app/launcher/ItemInfoPage.java:20  super((defaultsMask & 256) != 0 ? new LauncherHost("dralalio.launcher.item_info", ((ProfileManager) firstValue.profileManager).packageUser) : lau
    public Object category;
}
