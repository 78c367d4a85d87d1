package app.launcher;

import android.content.Context;
import android.service.notification.NotificationListenerService;

import dralalio.launcher.notification.NotificationListener;

/** The notification log being written: the context, the connected listener, a ranking to read into, and the text. */
public final class NotificationLogState {
    public Context context;
    public NotificationListener listener;
    public NotificationListenerService.Ranking ranking;
    public String text;
}
