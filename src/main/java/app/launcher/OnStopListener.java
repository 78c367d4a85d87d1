package app.launcher;

/** Told when the launcher's activity stops (registered in the activity result bridge's lifecycle store). */
public interface OnStopListener {
    void onStop();
}
