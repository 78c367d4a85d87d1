package app.launcher;

public class LayoutConfig {
    public Object cellHeight;
    public Object height;
    public Object iconTheme;
    public Object width;
}
