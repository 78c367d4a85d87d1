/*
 * Interface with a single method, size, returning an int count.
 */
package app.launcher;

public interface Sized {
    int size();
}
