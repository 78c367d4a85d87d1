/*
 * Declares a boolean test on a State and an emptiness query.
 */
package app.launcher;

public interface Filter2 {
    boolean accepts(State getPos);

    boolean isEmpty();
}
