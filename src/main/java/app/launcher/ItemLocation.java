package app.launcher;

/** ItemLocation. */
public class ItemLocation {
    // app/launcher/AppWidgetItem.java:36  super(packageUser, new ItemKey(folder.id, 1), folder.title, folder.category, ItemLocation.DEFAULT, 0, value);
    public static Object DEFAULT;
}
