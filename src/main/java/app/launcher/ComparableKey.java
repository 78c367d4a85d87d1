/*
 * Declares a Comparable type that exposes an OrderedItem as its key.
 */
package app.launcher;

public interface ComparableKey extends Comparable {
    OrderedItem getKey();
}
