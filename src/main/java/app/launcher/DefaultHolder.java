package app.launcher;

/** DefaultHolder. */
public class DefaultHolder {
    // app/launcher/Tracker.java:278  ListUtils.formatList( arrayList, null, null, null, DefaultHolder.defaultValue, 31 );
    public static Object defaultValue;
}
