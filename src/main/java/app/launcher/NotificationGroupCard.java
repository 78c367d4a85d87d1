/*
 * A notification card that turns the card state's warnings into rows for its adapter. It puts one
 * fixed header item first, then each package-user group as a header row followed by that group's
 * entry rows. The constructor builds the adapter and header action, fills the rows, attaches swipe
 * handling and the adapter to the list, and registers the card on the clock controller and as the
 * state's disposable. onDestroy undoes both registrations, and each clock timestamp launches a
 * coroutine on the card's scope.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationGroupCard extends BaseNotificationCard implements
        TimeListener, Lifecycle {

    public final ItemSource itemSource;
    public final Clock3 host;
    public final GroupAdapter adapter;
    public final CloseAndScheduleAction headerItem;

    public NotificationGroupCard(
            DelegateState delegateState,
            CardState cardState,
            Payload payload,
            ItemSource itemSource,
            Clock3 host,
            DropEvent addToDismissTimer,
            ResultPair killAndRemoveTimer,
            ViewBinder2 startPostponedEnterTransition,
            FourthSlotType fourthSlotType) {
        super(
                delegateState,
                cardState,
                payload,
                R.string.notification_summary_arrived);
        this.itemSource = itemSource;
        this.host = host;
        // The adapter must exist before the rows are set and before it is attached to the list.
        adapter = new GroupAdapter(
                addToDismissTimer,
                killAndRemoveTimer,
                startPostponedEnterTransition);
        headerItem = new CloseAndScheduleAction(
                dispatcher,
                new SwitchLambda2(cardState, 22, this));

        // The first rows come from the state as it is at construction; later changes show only
        // after refreshItems.
        adapter.items.setItems(buildItems());

        SwipeHelper swipeHelper = new SwipeHelper(new GroupTouchCallback(adapter, fourthSlotType));
        swipeHelper.attachTo(recyclerView);
        recyclerView.setAdapter(adapter);
        ((ClockController) host).listeners.add(this);
        // Cleared again in onDestroy, so the state never keeps a reference to a destroyed card.
        cardState.disposable = this;
    }

    /** Shows the rows of the card's state again (after its notifications changed). */
    public final void refreshItems() {
        adapter.items.setItems(buildItems());
    }

    /**
     * The LinkedHashMap keeps groups in first-seen order. For example, warnings A1, B1, A2 give
     * A:[A1, A2] then B:[B1], so the result is the header item, then A's header and rows, then
     * B's.
     */
    public final ArrayList buildItems() {
        ArrayList all = new ArrayList();
        CardState cardState = (CardState) state;
        Iterable warnings = (Iterable) cardState.warnings;
        LinkedHashMap grouped = new LinkedHashMap();
        for (Object element : warnings) {
            NotificationEntry2 item = (NotificationEntry2) element;
            PackageUser key = item.pkgUser;
            List group = (List) grouped.get(key);
            if (group == null) {
                group = new ArrayList();
                grouped.put(key, group);
            }
            group.add(item);
        }
        EntryItem stateHolder = cardState.stateHolder;
        all.add(headerItem);
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            List group = (List) entry.getValue();
            // A new action context is made for each group, and all rows in that group share it.
            ActionContext callback = new ActionContext(
                    14,
                    this);
            ItemSource source = itemSource;

            // Sort a copy of the group; its first item supplies the header entry.
            ArrayList groupCopy = new ArrayList(group);
            // The header source is the first item after the time sort. The later default sort
            // changes the row order but not which item supplies the header.
            if (groupCopy.size() > 1)
                ListSorter.sort(groupCopy, new TimeComparator(10));
            NotificationEntry2 headerSource = (NotificationEntry2) ListUtils.first(groupCopy);
            ItemSorter.sortItems(groupCopy, Comparators.DEFAULT, false);

            // For groups of more than one item, the first group child supplies the preview text.
            List extras = null;
            // This applies only to groups of two or more. The group child is searched for in the
            // group's original order, not in the sorted copy.
            if (groupCopy.size() != 1) extras = group;
            NotificationEntry2 preview = null;
            if (extras != null) {
                Iterator iterator = ((Iterable) extras).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        preview = null;
                        break;
                    }
                    Object element = iterator.next();
                    if (((NotificationEntry2) element).isGroupChild) {
                        preview = (NotificationEntry2) element;
                        break;
                    }
                }
            }
            // There is room for the header row plus one row per item.
            int capacity = groupCopy.size() + 1;
            ArrayList renderedItems = new ArrayList(capacity);

            if (!groupCopy.isEmpty()) {
                CharSequence lead = headerSource.getHeaderInfo().label;
                NotificationContent previewContent = preview == null ? null : (NotificationContent) preview.cachedContent.get();
                CharSequence previewText = previewContent == null ? null : previewContent.text;
                // If a group of 3 has no preview text, its label gets "3". A single-item group
                // without preview text gets no suffix.
                if (previewText == null && groupCopy.size() != 1) {
                    previewText = String.valueOf(groupCopy.size());
                }
                // For example, label "Mail" with preview "Hi" becomes "Mail • Hi". An empty or
                // null label becomes "Hi" alone.
                if (previewText != null && previewText.length() != 0) {
                    int leadLength = lead == null ? -1 : lead.length();
                    if (lead == null || leadLength == 0) {
                        lead = previewText;
                    } else {
                        lead = lead + " • " + previewText;
                    }
                }

                // The header row never receives a null label.
                if (lead == null) lead = "";
                NotificationEntry2 headerEntry = headerSource;
                NotificationEntry sortKey = new NotificationEntry(EntryKind.HEADER, headerEntry);
                GroupHeader headerRow = new GroupHeader(lead, sortKey);
                renderedItems.add(headerRow);

                for (NotificationEntry2 item : (ArrayList<NotificationEntry2>) groupCopy) {
                    NotificationSortKey sortKey2 = new NotificationSortKey(headerEntry, item);
                    NotificationEntry2 existing = null;
                    if (stateHolder != null) {
                        existing = (NotificationEntry2) stateHolder.header;
                    }
                    // A row is marked selected when its item matches the state holder's header.
                    // With no state holder it is compared against null.
                    boolean selected = StringUtils.areEqual(item, existing);
                    EntryStyle styles = source.styles;
                    EntryItem renderItem = new EntryItem(item, sortKey2, callback, selected,
                            styles.background, styles.foreground, styles.accent, styles.icon);
                    renderedItems.add(renderItem);
                }
            }

            // The group's rows reach the result list through ItemSorter.addAll, one group after
            // another.
            ItemSorter.addAll(renderedItems, all);
        }
        return all;
    }

    @Override
    public final void onTimestamp(long time) {
        // Each timestamp starts a new coroutine rather than updating the rows synchronously.
        CoroutineBuilders.launch(
                scope,
                null,
                new SuspendActionInvoker(this, null),
                3);
    }

    @Override
    public final void onDestroy() {
        ((ClockController) host).listeners.remove(this);
        ((CardState) state).disposable = null;
        // The clock listener and the state's disposable link are removed before the base teardown
        // runs.
        super.onDestroy();
    }
}
