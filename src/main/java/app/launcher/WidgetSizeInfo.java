package app.launcher;

public class WidgetSizeInfo {
    public IconSet arg2;
    public int arg1;
    public int widgetMinHeight;
    public WidgetSizeInfo(int widgetMinHeight, int arg1, IconSet arg2) {
        this.widgetMinHeight = widgetMinHeight;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
