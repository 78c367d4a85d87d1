package app.launcher;

import java.util.List;

/** EmptyValues. */
public class EmptyValues {
    // app/launcher/LauncherAppsCallback.java:56  List items = EmptyValues.EMPTY_LIST;
    public static List EMPTY_LIST;
}
