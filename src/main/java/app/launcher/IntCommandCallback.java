/*
 * Receives pairs of ints with optional data, plus open and close notices.
 */
package app.launcher;

public interface IntCommandCallback {
    void onDataReceived(int a, int b, Object c);

    void onPairReceived(int a, int b);

    void onClosed(int a, int b);

    void onOpened(int a, int b);
}
