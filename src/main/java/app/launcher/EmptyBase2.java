/*
 * Declares an abstract class that has no members and no behaviour.
 */
package app.launcher;

public abstract class EmptyBase2 {
}
