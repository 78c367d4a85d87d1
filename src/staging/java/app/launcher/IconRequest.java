package app.launcher;

/** IconRequest. */
public class IconRequest {
    // app/launcher/ScopedTask.java:130  drawable2 = item.packageManager.loadIcon(item.appInfo);
    public Object appInfo;
    // app/launcher/ScopedTask.java:130  drawable2 = item.packageManager.loadIcon(item.appInfo);
    public Object packageManager;
}
