package app.launcher;

/** PromptState. */
public class PromptState {
    // app/launcher/BoundsReceiver.java:122  if (!qc.enabled) {
    public boolean enabled;
    // app/launcher/BoundsReceiver.java:121  if (ObjectUtils.equals(item.host.packageName, qc.packageName)) {
    public boolean packageName;
}
