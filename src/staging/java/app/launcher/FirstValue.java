package app.launcher;

/** FirstValue. */
public class FirstValue {
    // app/launcher/WidgetItem.java:25  String loadLabel = appWidgetProviderInfo.loadLabel(firstValue.context.getPackageManager());
    public Object context;
    // app/launcher/AppWidgetItem.java:35  PackageUser packageUser = new PackageUser(folder.hostPackage, ((ProfileManager)value.profileManager).getHandleForSerial(folder.userId));
    public ProfileManager profileManager;
}
