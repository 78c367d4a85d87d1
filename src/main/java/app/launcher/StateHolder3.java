/*
 * Holds one AppState reference, fixed when the object is built.
 */
package app.launcher;

public final class StateHolder3 {
    public final AppState state;

    public StateHolder3(AppState state) {
        this.state = state;
    }
}
