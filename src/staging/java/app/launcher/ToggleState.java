package app.launcher;

/** The toggle state that DispatchLambda passes along (it uses no members of it). */
public interface ToggleState {
}
