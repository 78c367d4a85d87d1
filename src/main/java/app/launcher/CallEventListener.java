package app.launcher;

import okhttp3.EventListener;

/** Listens to the events of the app's HTTP calls (DEFAULT: okhttp's listener that ignores them). */
public final class CallEventListener {
    public static final CallEventListener DEFAULT = new CallEventListener(EventListener.NONE);

    public final EventListener listener;

    public CallEventListener(EventListener listener) {
        this.listener = listener;
    }
}
