/*
 * Abstract base type with no fields, constructors or methods.
 */
package app.launcher;

public abstract class BaseHolder {

}
