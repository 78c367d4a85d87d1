package app.launcher;

/** ComponentRef. */
public class ComponentRef {
    // app/launcher/LauncherAppsCallback.java:88  return Collections.singleton(new TimestampedKey(componentRef.component.getPackageName(), componentRef.user));
    public Object component;
    // app/launcher/LauncherAppsCallback.java:88  return Collections.singleton(new TimestampedKey(componentRef.component.getPackageName(), componentRef.user));
    public Object user;
}
