package app.launcher;

import android.media.session.MediaController;
import android.service.notification.NotificationListenerService;

import java.util.List;

import dralalio.launcher.notification.NotificationListener;

/** Runs a listener callback on the main thread, by mode: 12 the active media sessions, 13 a ranking update. */
public final class RankingTask implements Runnable {
    public final NotificationListener listener;
    public final Object argument;
    public final int mode;

    public RankingTask(NotificationListener listener, Object argument, int mode) {
        this.listener = listener;
        this.argument = argument;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (mode == 12) {
            listener.onActiveSessionsChanged((List<MediaController>) argument);
        } else {
            listener.onNotificationRankingUpdate((NotificationListenerService.RankingMap) argument);
        }
    }
}
