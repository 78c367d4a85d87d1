package app.launcher;

/** PostNotificationTask. */
public class PostNotificationTask {
    public NotificationGroup group;
    public PackageUser user;
    public boolean refresh;
    public int arg3;
    // app/launcher/NotificationSettings.java:71  new PostNotificationTask(user, group, refresh, 2);
    public PostNotificationTask(PackageUser user, NotificationGroup group, boolean refresh, int arg3) {
        this.user = user;
        this.group = group;
        this.refresh = refresh;
        this.arg3 = arg3;
    }
}
