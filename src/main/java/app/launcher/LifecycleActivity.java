package app.launcher;

/** Follows the lifecycle of the activity it is shown in (an overlay of the purchase screen). */
public interface LifecycleActivity {
    void onDispose();

    void onLayoutChanged();

    void onStateChanged(ViewTreeState state);

    void onPause();
}
