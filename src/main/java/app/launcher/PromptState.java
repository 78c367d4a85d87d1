package app.launcher;

/** A prompt waiting for an app (by its package) to become ready; enabled once it is. */
public class PromptState {
    // app/launcher/BoundsReceiver.java:122  if (!qc.enabled) {
    public boolean enabled;
    // app/launcher/BoundsReceiver.java:121  if (ObjectUtils.equals(item.host.packageName, qc.packageName)) {
    public String packageName;

    /** The app is ready: the prompt may show. */
    public void markReady() {
        enabled = true;
    }
}
