package app.launcher;

import dralalio.launcher.notification.NotificationListener;

/** Runs a listener lifecycle callback on the main thread, by mode: 0 created, 1 destroyed, 2 connected, 3 disconnected. */
public final class ListenerTask implements Runnable {
    public final NotificationListener listener;
    public final int mode;

    public ListenerTask(NotificationListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                listener.onCreate();
                return;
            case 1:
                listener.onDestroy();
                return;
            case 2:
                listener.onListenerConnected();
                return;
            default:
                listener.onListenerDisconnected();
        }
    }
}
