/*
 * Single-method contract for anything that returns a value as an untyped Object.
 */
package app.launcher;

public interface ValueHolder3 {
    Object getValue();
}
