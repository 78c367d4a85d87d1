package app.launcher;

/** PreferenceToggleLambda. */
public class PreferenceToggleLambda {
}
