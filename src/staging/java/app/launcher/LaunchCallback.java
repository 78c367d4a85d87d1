package app.launcher;

/** LaunchCallback. */
public class LaunchCallback {
    // app/launcher/AssistantConfig.java:264  f.onFocus(this.transitionFlags, itemHolder, view);
    public void onFocus(LaunchRequest p0, ItemViewHolder2 p1, View p2) {
        throw new UnsupportedOperationException("LaunchCallback: not written yet (A1)");
    }
    // NOTE !! incompatible types: LaunchCallback cannot be converted to TimedCallback | app/launcher/AssistantConfig.java:140  if (f instanceof TimedCallback) {
    // NOTE !! incompatible types: LaunchCallback cannot be converted to DividerItem | app/launcher/AssistantConfig.java:258  if (itemHolder == null || (f instanceof DividerItem)) {
}
