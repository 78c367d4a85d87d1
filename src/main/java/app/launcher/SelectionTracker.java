package app.launcher;

import java.util.ArrayList;

/** Tracks which notification of a group is the one to show (selected), and whether that changed. */
public final class SelectionTracker {
    /** Where the tracker's changes go. */
    public static final class Host {
        public SelectionDispatcher pendingDispatcher;
    }

    public final Object key;
    public final Host host;
    public final ArrayList items = new ArrayList();
    public NotificationEntry selectedItem;
    public boolean hasPendingChange;
    public boolean dirty;
    public boolean updating;

    public SelectionTracker(Object key, Host host) {
        this.key = key;
        this.host = host;
    }
}
