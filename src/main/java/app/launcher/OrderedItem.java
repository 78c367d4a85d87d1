/*
 * Marks items as Comparable, using the raw type and adding no members.
 */
package app.launcher;

public interface OrderedItem extends Comparable {
}
