package app.launcher;

/** Told when the screen that shows notifications stops, and when it lets go of the notification source. */
public interface Observer2 {
    void onStop();

    void onDetach();
}
