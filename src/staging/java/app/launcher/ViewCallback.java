package app.launcher;

/** Told when an app's notifications change: a group was posted (or updated) or a media item was removed. */
public interface ViewCallback {
    void postNotification(PackageUser packageUser, NotificationGroup group, boolean refresh);

    void removeNotification(MediaItemHost host);
}
