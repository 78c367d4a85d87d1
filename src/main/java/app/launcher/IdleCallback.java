package app.launcher;

/** Told when there is nothing left to do. */
public interface IdleCallback {
    void onIdle();
}
