package app.launcher;

/** EmptyMaps. */
public class EmptyMaps {
    // app/launcher/AppUtils.java:275  return EmptyMaps.EMPTY_MAP;
    public static Object EMPTY_MAP;
}
