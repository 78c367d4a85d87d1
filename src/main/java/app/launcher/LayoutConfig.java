package app.launcher;

/** LayoutConfig. */
public class LayoutConfig {
    // app/launcher/ItemStore.java:74  ActivityRequest item = new ActivityRequest(entry, layout.iconTheme, layout.cellHeight);
    public Object cellHeight;
    // app/launcher/TransactionManager.java:85  ActivityRequest request = new ActivityRequest(operation, layout.width, layout.height);
    public Object height;
    // app/launcher/ItemStore.java:74  ActivityRequest item = new ActivityRequest(entry, layout.iconTheme, layout.cellHeight);
    public Object iconTheme;
    // app/launcher/TransactionManager.java:85  ActivityRequest request = new ActivityRequest(operation, layout.width, layout.height);
    public Object width;
}
