package app.launcher;

import java.util.function.Supplier;

/** A request to show an app's entry expanded or collapsed, with the loader whose version the entry takes. */
public final class AppEntryUpdate {
    public final DataSource appInfo;
    public final Supplier<AppItemLoader> callbacks;
    public final boolean expanded;

    public AppEntryUpdate(DataSource appInfo, Supplier<AppItemLoader> callbacks, boolean expanded) {
        this.appInfo = appInfo;
        this.callbacks = callbacks;
        this.expanded = expanded;
    }
}
