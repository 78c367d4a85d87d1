package app.launcher;

public class WidgetSizeInfo {
    public IconSet heightRange;
    public int minWidth;
    public int widgetMinHeight;
    public WidgetSizeInfo(int widgetMinHeight, int minWidth, IconSet heightRange) {
        this.widgetMinHeight = widgetMinHeight;
        this.minWidth = minWidth;
        this.heightRange = heightRange;
    }
}
