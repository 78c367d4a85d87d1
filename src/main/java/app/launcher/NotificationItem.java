package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/** A notification as the lists show it (an entry, or a group of entries). */
public interface NotificationItem {
    boolean isHidden();

    boolean canDismiss();

    boolean isGroupChild();

    boolean isMessaging();

    boolean isConversation();

    int getImportance();

    int getCount();

    CharSequence getTitle();

    /** The key of the notification's channel settings. */
    String getSettingsKey();

    PackageUser getPackageUser(ContextHolder holder);

    NotificationCategory getCategory();

    String getPackageName();
}
