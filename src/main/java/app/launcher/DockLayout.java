package app.launcher;

public class DockLayout {
    public Dock dock;
    public Object size;
}
