/*
 * Adds a single int size accessor on top of Marker3.
 */
package app.launcher;

public interface CountedSource extends Marker3 {
    int getSize();
}
