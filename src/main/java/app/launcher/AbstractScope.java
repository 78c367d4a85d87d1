/*
 * Abstract subclass of CollectionUtils that adds no members of its own.
 */
package app.launcher;

public abstract class AbstractScope extends CollectionUtils {
}
