package app.launcher;

/** ColorItem. */
public class ColorItem {
    // app/launcher/ScopedTask.java:94  int sourceFlags = ColorItem.SOURCE_FLAGS;
    public static int SOURCE_FLAGS;
    // app/launcher/IconCollector.java:92  int color = item.color;
    public int color;
    // app/launcher/ScopedTask.java:95  intentSetFlags = intent.setComponent(info.holder.componentName).setFlags(270532608);
    public Object holder;
    // app/launcher/BoundsReceiver.java:69  if (colorItem != null && ObjectUtils.equals(colorItem.host, host)) {
    public boolean host;
    // app/launcher/IconCollector.java:98  String str = item.label;
    public String label;
    // app/launcher/BoundsReceiver.java:95  if (ObjectUtils.equals(colorItem.packageName, packageName)) {
    public boolean packageName;
    // app/launcher/LambdaDispatcher.java:221  if (item.timeout < delta) {
    public boolean timeout;
    public String arg1;
    public int primary;
    // app/launcher/IconCollector.java:331  suggestedColors.add(new ColorItem(primary, "Wallpaper color 1"));
    public ColorItem(int primary, String arg1) {
        this.primary = primary;
        this.arg1 = arg1;
    }
    // app/launcher/BoundsReceiver.java:70  if (!colorItem.isCacheable()) {
    public boolean isCacheable() {
        throw new UnsupportedOperationException("ColorItem: not written yet (A1)");
    }
}
