package app.launcher;

/** DividerItem. */
public class DividerItem {
    public int padding;
    // app/launcher/SearchFragment.java:64  handler.cache = new DividerItem(padding);
    public DividerItem(int padding) {
        this.padding = padding;
    }
    // NOTE !! incompatible types: LaunchCallback cannot be converted to DividerItem | app/launcher/AssistantConfig.java:258  if (itemHolder == null || (f instanceof DividerItem)) {
}
