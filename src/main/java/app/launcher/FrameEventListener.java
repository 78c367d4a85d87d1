package app.launcher;

/** Told when video frames start and when a new frame is ready. */
public interface FrameEventListener {
    void onStart();

    void onFrameAvailable();
}
