package app.launcher;

import java.util.Collection;
import java.util.List;

/** The base of the list providers: the columns they prefer, whether their list is stable, and the feed and
 * screen callbacks they may take (by default they take none). */
public abstract class BaseListProvider implements BatchCallback {
    public final int[] preferredColumns;
    public final boolean stable;

    public BaseListProvider(int[] preferredColumns, boolean stable) {
        this.preferredColumns = preferredColumns;
        this.stable = stable;
    }

    public void onItemsUpdated(ItemGroup key, List newItems, List oldItems, Collection addedItems, Collection removedItems, boolean reset) {
    }

    public void onHiddenChanged(ProviderInfo info) {
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
