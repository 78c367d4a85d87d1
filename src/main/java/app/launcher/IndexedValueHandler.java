/*
 * Callback contract for subclasses taking two int arguments and a value.
 */
package app.launcher;

public abstract class IndexedValueHandler {
    public abstract void handle(int i, int i2, Object obj);
}
