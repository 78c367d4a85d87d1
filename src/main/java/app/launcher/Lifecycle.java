package app.launcher;

/** Something of a screen that must let go of what it holds when the screen's part it belongs to is destroyed. */
public interface Lifecycle {
    void onDestroy();
}
