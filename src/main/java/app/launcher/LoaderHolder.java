package app.launcher;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.Job;

/**
 * The details list's loader: the job loading now, the adapter it fills, the divider rows it adds before the
 * loaded ones, the presenter whose live data holds the row shown, and the item whose details are loaded.
 */
public final class LoaderHolder {
    /** The details screen's presenter: its live data holds the row shown. */
    public static final class Presenter {
        public final LiveData<Object> liveData;

        public Presenter(LiveData<Object> liveData) {
            this.liveData = liveData;
        }
    }

    public Job pendingJob;
    public final SortedItemAdapter adapter;
    public final Object dividerItem;
    public final Presenter presenter;
    public final LauncherItem item;

    public LoaderHolder(SortedItemAdapter adapter, Object dividerItem, Presenter presenter, LauncherItem item) {
        this.adapter = adapter;
        this.dividerItem = dividerItem;
        this.presenter = presenter;
        this.item = item;
    }
}
