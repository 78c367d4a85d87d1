package app.launcher;

/** The settings callback that LambdaDispatcher passes along (it uses no members of it). */
public interface SettingsCallback {
}
