/*
 * Request state that hands its settings to ConfigState, but first checks that every item being
 * applied is a WidgetHolder.
 */
package app.launcher;

import java.util.Collection;
import java.util.List;

public final class FilteredRequest extends ConfigState {

    public FilteredRequest(final BatchCallback watcher, final int boundMode, final int contextType, final List className, final int chainDuration) {
        // Bit 8 of chainDuration swaps the list for the empty list: 12 & 8 = 8 gives EmptyList,
        // while 4 & 8 = 0 keeps className.
        super(watcher, boundMode, contextType, (chainDuration & 8) != 0 ? EmptyList.INSTANCE : className, null);
    }

    @Override
    public final void applyChange(List primary, List secondary, List items, List extra, boolean firstFlag, boolean secondFlag) {
        Iterable iterable = (Iterable) items;
        // every item has to be a widget holder
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (LauncherItem item : (Iterable<LauncherItem>) iterable) {
                if (!(item instanceof WidgetHolder)) {
                    // The exception is thrown before super.applyChange runs, so a bad item stops
                    // the whole change from being passed on.
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
        }

        super.applyChange(primary, secondary, items, extra, firstFlag, secondFlag);
    }
}
