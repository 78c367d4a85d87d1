/*
 * Callback interface with one method taking a long timestamp.
 */
package app.launcher;

public interface TimeListener {
    void onTimestamp(long timestamp);
}
