package app.launcher;

/** MediaSessionController. */
public class MediaSessionController {
    // app/launcher/NotificationSettings.java:63  sc.callback = null;
    public Object callback;
}
