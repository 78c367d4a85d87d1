package app.launcher;

import android.os.Handler;

/** Posts video events to the listener's handler (none when there is no listener). */
public final class VideoEventDispatcher {
    public final Handler handler;
    public final Object listener;

    public VideoEventDispatcher(Handler handler, Object listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }
}
