package app.launcher;

/** What a loader tells of the items it loaded. */
public interface ItemCallbacks {
    void onItemsLoaded(Object items);
}
