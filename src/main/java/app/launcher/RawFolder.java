package app.launcher;

/**
 * A row of the widgets table: the widget's id, provider (host package and class), user serial, time added, app
 * widget id, label, indexed label and section label, size, flags and alignment.
 */
public class RawFolder {
    /** The row id (column id). */
    public int id;
    /** The provider's package (package_name). */
    public String hostPackage;
    /** The provider's class (class_name). */
    public String className;
    /** The serial number of the provider's user (user). */
    public long userId;
    /** When the widget was added (time_stamp). */
    public long itemId;
    /** The app widget id the host bound (widget_id). */
    public int container;
    /** The label (label). */
    public String title;
    /** The label indexed for search (normalized_label). */
    public AppCategory category;
    /** The label of the widget's section in the list (section_label). */
    public String packageName;
    /** The width (width). */
    public int spanX;
    /** The height (height). */
    public int spanY;
    /** Flags (flags): 2 bound without a provider, 4 bound with one, 128 system. */
    public int flags;
    /** The alignment (alignment). */
    public int alignment;

    public RawFolder(int id, String hostPackage, String className, long userId, long itemId, int container,
            String title, AppCategory category, String packageName, int spanX, int spanY, int flags) {
        this.id = id;
        this.hostPackage = hostPackage;
        this.className = className;
        this.userId = userId;
        this.itemId = itemId;
        this.container = container;
        this.title = title;
        this.category = category;
        this.packageName = packageName;
        this.spanX = spanX;
        this.spanY = spanY;
        this.flags = flags;
    }
}
