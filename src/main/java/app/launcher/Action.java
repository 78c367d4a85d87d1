/*
 * Callback contract: implementers do their work in the argument-less perform().
 */
package app.launcher;

public interface Action {
    void perform();
}
