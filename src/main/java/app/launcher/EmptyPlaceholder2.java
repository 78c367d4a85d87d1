/*
 * A final class with no fields or methods beyond its empty public constructor.
 */
package app.launcher;

public final class EmptyPlaceholder2 {

    public EmptyPlaceholder2() {
    }
}
