package app.launcher;

/** Told when the screen it belongs to starts and stops. */
public interface StartStopCallback {
    void onStart();

    void onStop();
}
