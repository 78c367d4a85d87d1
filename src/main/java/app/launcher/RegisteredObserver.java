package app.launcher;

/** The registered observer that SwitchLambda passes along (it uses no members of it). */
public interface RegisteredObserver {
}
