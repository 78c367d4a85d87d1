package app.launcher;

/** The activity defaults that SwitchLambda passes along (it uses no members of it). */
public interface ActivityDefaults {
}
