package app.launcher;

import android.service.notification.NotificationListenerService.Ranking;

import android.service.notification.StatusBarNotification;

/** RankingData. */
public class RankingData {
    public Ranking arg1;
    public StatusBarNotification statusBarNotification;
    // app/launcher/ActiveNotification.java:426  : new RankingData(statusBarNotification, new NotificationListenerService.Ranking());
    public RankingData(StatusBarNotification statusBarNotification, Ranking arg1) {
        this.statusBarNotification = statusBarNotification;
        this.arg1 = arg1;
    }
}
