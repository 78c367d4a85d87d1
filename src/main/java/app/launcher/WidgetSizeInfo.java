package app.launcher;

/** WidgetSizeInfo. */
public class WidgetSizeInfo {
    public IconSet arg2;
    public int arg1;
    public int widgetMinHeight;
    // app/launcher/AppUtils.java:357  return new WidgetSizeInfo(widgetMinHeight, Math.max(appWidgetProviderInfo.minResizeWidth, dimensionPixelSize), new IconSet(clamp, pixelOffsetCompat,
    public WidgetSizeInfo(int widgetMinHeight, int arg1, IconSet arg2) {
        this.widgetMinHeight = widgetMinHeight;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
