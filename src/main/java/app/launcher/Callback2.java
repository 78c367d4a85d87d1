/*
 * Single-method callback that takes one untyped value and returns nothing.
 */
package app.launcher;

public interface Callback2 {
    void accept(Object obj);
}
