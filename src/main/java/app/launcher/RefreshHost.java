package app.launcher;

/** Stops (refreshes) what it shows when told. */
public interface RefreshHost {
    void onStop();
}
