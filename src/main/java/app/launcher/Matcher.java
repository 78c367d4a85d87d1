/*
 * Tests whether an object is accepted and gives an item an integer rank.
 */
package app.launcher;

public interface Matcher {
    boolean accepts(Object obj);

    int rank(Object item);
}
