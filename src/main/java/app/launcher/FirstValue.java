package app.launcher;

import android.content.Context;

/** What every launcher item is made with: the context, the icon cache, the item database and the other stores an item reads. */
public class FirstValue {
    // app/launcher/WidgetItem.java:25  String loadLabel = appWidgetProviderInfo.loadLabel(firstValue.context.getPackageManager());
    public Context context;
    // app/launcher/AppWidgetItem.java:35  PackageUser packageUser = new PackageUser(folder.hostPackage, ((ProfileManager)value.profileManager).getHandleForSerial(folder.userId));
    public ProfileManager profileManager;
    /** The loaded icons of the items. */
    public IconCache iconCache;
    /** The database the items are kept in. */
    public Object database;
    /** Where the items' data (intents, shortcuts) come from. */
    public Object dataProvider;
    /** What holds the items' lists. */
    public Object parentContainer;
    /** What gives the items' labels. */
    public Object labelProvider;
    /** The user (profile) the launcher runs as. */
    public UserProfileInfo userInfo;
}
