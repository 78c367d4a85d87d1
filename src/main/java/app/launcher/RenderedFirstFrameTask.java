package app.launcher;

import android.view.Surface;

/** Tells the video listener that the first frame was rendered to the surface. */
public final class RenderedFirstFrameTask implements Runnable {
    /** Told when the first frame was rendered. */
    public interface Listener {
        void onRenderedFirstFrame(Object output, long renderTimeMs);
    }

    public final VideoEventDispatcher dispatcher;
    public final Surface surface;
    public final long renderTimeMs;

    public RenderedFirstFrameTask(VideoEventDispatcher dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        if (dispatcher.listener instanceof Listener) {
            ((Listener) dispatcher.listener).onRenderedFirstFrame(surface, renderTimeMs);
        }
    }
}
