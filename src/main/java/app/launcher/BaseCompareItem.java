/*
 * Abstract subclass of CollectionUtils that declares no members of its own.
 */
package app.launcher;

public abstract class BaseCompareItem extends CollectionUtils {

}
