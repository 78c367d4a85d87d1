package app.launcher;

/** Finds the launcher item of a stored item key (optionally only a visible one). */
public interface AppModelRepository {
    LauncherItem findItem(ItemKey key, boolean visibleOnly);
}
