package app.launcher;

import android.service.notification.NotificationListenerService.Ranking;

import android.service.notification.StatusBarNotification;

public class RankingData {
    public Ranking arg1;
    public StatusBarNotification statusBarNotification;
    public RankingData(StatusBarNotification statusBarNotification, Ranking arg1) {
        this.statusBarNotification = statusBarNotification;
        this.arg1 = arg1;
    }
}
