package app.launcher;

/** RawFolder. */
public class RawFolder {
    // app/launcher/LauncherDataSnapshot.java:164  widget.alignment = widgetCursor.getInt(alignmentColumn);
    public Object alignment;
    // app/launcher/LambdaDispatcher.java:387  folder.appName = indexer.indexKey(label);
    public Object appName;
    // app/launcher/LambdaDispatcher.java:388  folder.appNameInitials = indexer.initials(label);
    public Object appNameInitials;
    // app/launcher/SwitchLambda3.java:120  entity.appWidgetId = newId;
    public Object appWidgetId;
    // app/launcher/AppWidgetItem.java:36  super(packageUser, new ItemKey(folder.id, 1), folder.title, folder.category, ItemLocation.DEFAULT, 0, value);
    public Object category;
    // app/launcher/AppWidgetItem.java:37  this.activityInfo = new ComponentUser(packageUser, folder.className);
    public Object className;
    // app/launcher/AppWidgetItem.java:40  this.container = folder.container;
    public Object container;
    // app/launcher/AppWidgetItem.java:42  this.flags = folder.flags;
    public Object flags;
    // app/launcher/AppWidgetItem.java:35  PackageUser packageUser = new PackageUser(folder.hostPackage, ((ProfileManager)value.profileManager).getHandleForSerial(folder.userId));
    public Object hostPackage;
    // app/launcher/AppWidgetItem.java:36  super(packageUser, new ItemKey(folder.id, 1), folder.title, folder.category, ItemLocation.DEFAULT, 0, value);
    public Object id;
    // app/launcher/AppWidgetItem.java:39  this.itemId = folder.itemId;
    public Object itemId;
    // app/launcher/LambdaDispatcher.java:385  String label = folder.label;
    public String label;
    // app/launcher/AppWidgetItem.java:41  this.packageName = folder.packageName;
    public Object packageName;
    // app/launcher/AppWidgetItem.java:43  this.spanX = folder.spanX;
    public Object spanX;
    // app/launcher/AppWidgetItem.java:44  this.spanY = folder.spanY;
    public Object spanY;
    // app/launcher/AppWidgetItem.java:36  super(packageUser, new ItemKey(folder.id, 1), folder.title, folder.category, ItemLocation.DEFAULT, 0, value);
    public Object title;
    // app/launcher/AppWidgetItem.java:35  PackageUser packageUser = new PackageUser(folder.hostPackage, ((ProfileManager)value.profileManager).getHandleForSerial(folder.userId));
    public ProfileManager userId;
    // app/launcher/WallpaperCollectionLambda.java:309  rawFolder.widthDp = Dimens.clamp(Ranges.coerceAtLeast(((ResizeHandleHolder) secondArg).scrollOffset,
    public Object widthDp;
    public String string5;
    public String string6;
    public String string7;
    public String string9;
    public int i24;
    public int i25;
    public int i26;
    public int i27;
    public int i28;
    public long l3;
    public long l4;
    // app/launcher/QueryTask.java:161  RawFolder folder = new RawFolder(i24, string5, string6, l3, l4, i25, string7, category, string9, i26, i27, i28);
    public RawFolder(int i24, String string5, String string6, long l3, long l4, int i25, String string7, AppCategory category, String string9, int i26, int i27, int i28) {
        this.i24 = i24;
        this.string5 = string5;
        this.string6 = string6;
        this.l3 = l3;
        this.l4 = l4;
        this.i25 = i25;
        this.string7 = string7;
        this.category = category;
        this.string9 = string9;
        this.i26 = i26;
        this.i27 = i27;
        this.i28 = i28;
    }
}
