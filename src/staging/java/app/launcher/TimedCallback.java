package app.launcher;

/** TimedCallback. */
public class TimedCallback {
    // NOTE !! incompatible types: LaunchCallback cannot be converted to TimedCallback | app/launcher/AssistantConfig.java:140  if (f instanceof TimedCallback) {
}
