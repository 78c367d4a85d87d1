package app.launcher;

/** The input that SwitchLambda passes along (it uses no members of it). */
public interface Input {
}
