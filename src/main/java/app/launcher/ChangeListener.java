package app.launcher;

/** The change listener that SwitchLambda2 passes along (it uses no members of it). */
public interface ChangeListener {
}
