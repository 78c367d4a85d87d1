/*
 * Extends KeyedItem2 with a default index constant of zero.
 */
package app.launcher;

public interface KeyedItemDefaults extends KeyedItem2 {
    public static final int DEFAULT_INDEX = 0;
}
