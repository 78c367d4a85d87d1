package app.launcher;

import java.util.List;

/** The shortcuts of one app, with the app's item. */
public final class ShortcutGroup {
    public final LauncherHost host;
    public final LauncherItem item;
    public final List items;

    public ShortcutGroup(LauncherHost host, LauncherItem item, List items) {
        this.host = host;
        this.item = item;
        this.items = items;
    }
}
