/*
 * Turns a preference item into its display form, using the host to find the item's group and the
 * data source to get a filtered feed. If the feed has ColorItem entries that have a group and a
 * different host, the result is an ExpandableItem holding them. Otherwise, an item with a group
 * becomes a SingleGroupedItem, and one without a group is returned unwrapped. Both wrappers keep
 * an ExtendedItem's decoration and position, and each receives this resolver's host and coroutine
 * scope.
 */
package app.launcher;

import java.util.ArrayList;

public final class ShortcutInfoResolver implements ShortcutResolver {
    public final Host host;
    public final BlacklistStore dataSource;
    public final ResolverScope coroutineScope;

    public ShortcutInfoResolver(Host host, BlacklistStore dataSource, ResolverScope coroutineScope) {
        this.host = host;
        this.dataSource = dataSource;
        this.coroutineScope = coroutineScope;
    }

    public final PreferenceItem resolveShortcut(PreferenceItem item) {
        // The casts assume the host is a CallbackImpl and the data source a FeedManager; any other
        // implementation throws ClassCastException here or at the feed lookup.
        CallbackImpl callback = (CallbackImpl) this.host;
        LauncherItem launcherItem = item.item;
        NotificationEntry2 group = callback.findGroup(launcherItem);
        // A WrapperItem is replaced by whatever its unwrap returns before any wrapping happens, so
        // every branch below works on that inner item.
        PreferenceItem unwrapped = item instanceof WrapperItem ? ((WrapperItem) item).unwrap() : item;

        ConfigState filtered = ((FeedManager) this.dataSource).getFeed(launcherItem, true);

        if (filtered != null) {
            ArrayList filteredItems = new ArrayList<>();
            ConfigIterator iterator = (ConfigIterator) filtered.iterator();
            while (iterator.hasNext()) {
                LauncherItem filteredItem = (LauncherItem) iterator.next();
                FlagEntry entry = null;
                if (filteredItem instanceof ColorItem) {
                    NotificationEntry2 filteredGroup = callback.findGroup(filteredItem);
                    // An entry is skipped when it has no group or when ObjectUtils.equal finds it
                    // shares the original item's host.
                    if (filteredGroup != null && !ObjectUtils.equal(filteredItem.host, launcherItem.host)) {
                        entry = new FlagEntry(filteredItem, filteredGroup);
                    }
                }
                if (entry != null) {
                    filteredItems.add(entry);
                }
            }
            // For example, a feed of three items in which only one ColorItem has a group on
            // another host yields an ExpandableItem with one FlagEntry. If no entry qualifies, or
            // the feed is null, control falls through to the single-group check.
            if (!filteredItems.isEmpty()) {
                ExpandItem expandItem = ExpandableItem.Companion;
                Host host = this.host;
                ResolverScope scope = coroutineScope;
                Decoration deco = Decoration.NONE;
                // Items that are not ExtendedItem get Decoration.NONE and position 0 as defaults.
                Object decoVal = deco; int position = 0;
                Object decoration;
                if (unwrapped instanceof ExtendedItem) {
                    decoration = new ExpandableItem(unwrapped, group, filteredItems, ((ExtendedItem) unwrapped).decoration, ((ExtendedItem) unwrapped).position, host, scope);
                } else {
                    decoration = new ExpandableItem(unwrapped, group, filteredItems, (Decoration) decoVal, position, host, scope);
                }
                return (PreferenceItem) decoration;
            }
        }

        if (group != null) {
            CompanionItem singleItem = SingleGroupedItem.Companion;
            Host host = this.host;
            ResolverScope scope = coroutineScope;
            Decoration deco = Decoration.NONE;
            Object decoVal = deco; int position = 0;
            Object decoration;
            if (unwrapped instanceof ExtendedItem) {
                decoration = new SingleGroupedItem(unwrapped, group, ((ExtendedItem) unwrapped).decoration, ((ExtendedItem) unwrapped).position, host, scope);
            } else {
                decoration = new SingleGroupedItem(unwrapped, group, (Decoration) decoVal, position, host, scope);
            }
            return (PreferenceItem) decoration;
        } else {
            return unwrapped;
        }
    }
}
