/*
 * Callback interface pairing a start notification with a stop notification.
 */
package app.launcher;

public interface Callback4 {
    void onStart();

    void onStop();
}
