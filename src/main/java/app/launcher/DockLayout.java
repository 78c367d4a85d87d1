package app.launcher;

/** DockLayout. */
public class DockLayout {
    // app/launcher/ImageItemView.java:107  final Dock dock = size.dock;
    public Dock dock;
    // app/launcher/ImageItemView.java:20  super(host, holder, dockSize.size, item.title, item.subtitle);
    public Object size;
}
