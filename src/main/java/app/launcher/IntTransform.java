/*
 * Declares a single method that maps one int value to another.
 */
package app.launcher;

public interface IntTransform {
    int apply(int i);
}
