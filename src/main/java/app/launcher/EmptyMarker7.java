/*
 * A final, stateless class whose only member is a public no-argument constructor.
 */
package app.launcher;

public final class EmptyMarker7 {

    public EmptyMarker7() {
    }
}
