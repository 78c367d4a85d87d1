/*
 * Static wrappers around Notification.Builder setters that return the same builder so calls chain,
 * with buildNotification producing the final Notification.
 */
package app.launcher;

import android.app.Notification;

public abstract class NotificationBuilderUtils {
    public static Notification.Builder withSubText(Notification.Builder builder, CharSequence subText) {
        return builder.setSubText(subText);
    }

    /**
     * Expects one of the Notification.PRIORITY_ constants, from -2 for minimum to 2 for maximum.
     */
    public static Notification.Builder withPriority(Notification.Builder builder, int priority) {
        return builder.setPriority(priority);
    }

    public static Notification.Builder withChronometer(Notification.Builder builder, boolean value) {
        return builder.setUsesChronometer(value);
    }

    public static Notification buildNotification(Notification.Builder builder) {
        return builder.build();
    }
}
