package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * The state of a sheet that changes an item's icon: the item and the store of its custom icon (an UpdateStateHolder),
 * the scope its work runs in, and the job of the change in progress.
 */
public class DialogState implements UpdateStateHolder {
    /** The job of the icon change in progress (null when none is). */
    public Object job;
    /** The scope the sheet's work runs in. */
    public CoroutineScope showAnimation;
    /** The store that keeps the item's custom icon. */
    public launcher.DataFetcher iconStore;
    /** The item whose icon changes. */
    public LauncherItem source;
    /** The suggestion picked and not applied yet (null when none is). */
    public Object pendingSelection;

    @Override
    public launcher.DataFetcher getIconStore() {
        return iconStore;
    }

    @Override
    public LauncherItem getSource() {
        return source;
    }
}
