package app.launcher;

import android.os.Handler;

import java.util.ArrayList;

/**
 * The notifications of one group, kept in sort order; a delayed task posted on the handler
 * refreshes what the group shows.
 */
public final class NotificationGroup {
    public final LauncherHost host;
    public final Handler handler;
    public final NotificationStore store;
    public NotificationEntry2 current;
    public final ArrayList items;
    public boolean updateScheduled;
    public boolean isBound;

    public boolean isRunning;
    public final TaskRunnable updateTask;

    public NotificationGroup(NotificationEntry2 groupedItem, LauncherHost host, Handler handler, NotificationStore store) {

        this.host = host;
        this.handler = handler;
        this.store = store;
        this.items = new ArrayList(8);
        this.updateTask = new TaskRunnable(23, this);

        // The list is still empty here, so the first entry is appended and an update is scheduled.
        this.add(groupedItem);
    }

    public final void scheduleUpdate() {
        // Calls are merged: while updateScheduled is set, later calls post nothing, and one task
        // runs 250 ms after the first.
        if (!this.updateScheduled) {
            this.updateScheduled = true;
            this.handler.postDelayed(this.updateTask, 250L);
        }
    }

    public final void add(NotificationEntry2 groupedItem) {
        ArrayList items = this.items;
        if (items.isEmpty()) {
            items.add(groupedItem);
            this.scheduleUpdate();
            return;
        }

        // An entry equal to one already held replaces it in place and takes that entry's cached
        // content id as stableId, or null when the cache yields nothing.
        int index = items.indexOf(groupedItem);
        if (index != -1) {
            NotificationEntry2 existing = (NotificationEntry2)items.get(index);
            NotificationContent content = (NotificationContent)existing.cachedContent.get();
            Long value = null;
            if (content != null) {
                value = content.id;
            }
            groupedItem.stableId = value;
            items.set(index, groupedItem);
            this.scheduleUpdate();
            return;
        }

        // Keep items sorted by group name (ungrouped last), then by the item's own order
        int insertIndex = 0;
        // Linear scan: insertIndex stops at the first entry the new one does not sort after, so on
        // a tie (cmp 0) the new entry goes before the existing one.
        while (true) {
            if (insertIndex < items.size()) {
                NotificationEntry2 existing = (NotificationEntry2)items.get(insertIndex);
                String ourGroup = groupedItem.notification.getGroup();
                String theirGroup = existing.notification.getGroup();
                int cmp;
                if (ourGroup != null) {
                    if (theirGroup == null) {
                        items.add(insertIndex, groupedItem);
                        this.scheduleUpdate();
                        return;
                    }
                    cmp = ourGroup.compareTo(theirGroup);
                    if (cmp == 0) {
                        cmp = groupedItem.compareForSort(existing);
                    }
                } else if (theirGroup == null) {
                    cmp = groupedItem.compareForSort(existing);
                } else {
                    // An ungrouped entry skips every grouped one, landing among the ungrouped at
                    // the end.
                    insertIndex++;
                    continue;
                }

                if (cmp > 0) {
                    insertIndex++;
                    continue;
                }
            }

            items.add(insertIndex, groupedItem);
            this.scheduleUpdate();
            return;
        }
    }

    /** The group's notifications, in their order (the live list: removing from it removes from the group). */
    @SuppressWarnings("unchecked")
    public final java.util.List<NotificationEntry2> getEntries() {
        return (java.util.List<NotificationEntry2>) this.items;
    }

    /** The group's notifications changed (one was removed): its summary is computed and shown anew. */
    public final void updateCount() {
        this.scheduleUpdate();
    }

    /** The summary of the notification the group shows now (its title and priority), or null when it shows none. */
    public final NotificationSummary getSummary() {
        NotificationEntry2 shown = this.current;
        if (shown == null) {
            return null;
        }
        // The title comes from the EXTRA_TITLE extra; missing extras give a null title.
        CharSequence title = shown.extras != null ? shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) : null;
        return new NotificationSummary(title, shown.priority);
    }

    public static final SelectionCompanion Companion = new SelectionCompanion();

    /** A change of the shown notification not yet told to a callback (none was set), and whether one is owed. */
    public boolean hasPendingChange;
    public boolean dirty;
    /** How many notifications the group held when its summary was last computed (an app's dot shows the count). */
    public int shownCount;

}
