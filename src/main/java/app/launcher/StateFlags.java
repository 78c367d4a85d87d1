/*
 * Declares two boolean queries, one for closed state and one for ready state.
 */
package app.launcher;

public interface StateFlags {
    boolean isClosed();

    boolean isReady();
}
