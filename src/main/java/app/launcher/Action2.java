/*
 * Single-method callback with no arguments and no result.
 */
package app.launcher;

public interface Action2 {
    void perform();
}
