package app.launcher;

import android.service.notification.NotificationListenerService.Ranking;

import android.service.notification.StatusBarNotification;

public class RankingData {
    public Ranking ranking;
    public StatusBarNotification statusBarNotification;
    public RankingData(StatusBarNotification statusBarNotification, Ranking ranking) {
        this.statusBarNotification = statusBarNotification;
        this.ranking = ranking;
    }
}
