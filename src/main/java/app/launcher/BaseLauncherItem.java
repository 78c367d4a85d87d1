/*
 * Abstract launcher item base that passes every constructor argument unchanged to LauncherItem and
 * adds no behavior.
 */
package app.launcher;

public abstract class BaseLauncherItem extends LauncherItem {
    protected BaseLauncherItem(LauncherHost host, ItemKey itemKey, String title, AppCategory dataSource,
            OrderedLabel orderedLabel, int slotIndex, FirstValue dependencies) {
        super(host, itemKey, title, dataSource, orderedLabel, slotIndex, dependencies);
    }
}
