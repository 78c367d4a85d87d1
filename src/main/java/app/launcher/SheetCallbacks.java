/*
 * Joins Callback4 and ViewCallback into one type and declares nothing of its own.
 */
package app.launcher;

public interface SheetCallbacks extends Callback4, ViewCallback {
}
