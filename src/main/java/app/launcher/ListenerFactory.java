package app.launcher;

import okhttp3.Call;
import okhttp3.EventListener;

/** Gives each HTTP call its event listener (the same one for all calls). */
public final class ListenerFactory implements EventListener.Factory {
    /** The log level of the listener's events. */
    public static int kind = 8;

    public final int mode;
    public final CallEventListener listener;

    public ListenerFactory(int mode, CallEventListener listener) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public EventListener create(Call call) {
        return listener.listener;
    }
}
