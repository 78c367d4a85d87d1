/*
 * Tracks which suggestion sources currently have an accepting observer, as a list of Config
 * entries, and keeps the host panel's header items in step with that list. register asks the
 * observer whether a source should show, and it adds or removes an entry and its panel item only
 * when that answer differs from the current state. unregister drops every entry of one observer,
 * and onStop runs register again for each entry, which removes sources that are no longer
 * accepted. The panel is touched only once host is set, so entries changed before then get no
 * items.
 */
package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

// Keeps the observers accepted for each suggestion source and mirrors them as items of the host panel.
public final class ObserverRegistry implements StartStopCallback {

    /**
     * Config entries; register keeps at most one entry per source, since it adds only when the
     * search finds none.
     */
    public final ArrayList entries = new ArrayList();
    /**
     * Null until assigned elsewhere; while it is null, register and unregister change only
     * entries.
     */
    public ObserverHostPanel host;

    public ObserverRegistry(ActivityResources resources) {
        // Self-register into ActivityResources
        resources.observers.add(this);
    }

    @Override
    public final void onStart() {
        // Do nothing
    }

    @Override
    public final void onStop() {
        if (!this.entries.isEmpty()) {
            // Iterates over a copy because register may remove entries from the live list during
            // the loop.
            ArrayList items = new ArrayList(this.entries);
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Config entry = (Config) iterator.next();
                // Asks each observer again; an entry whose source it now rejects is removed, and
                // accepted ones stay as they are.
                register(entry.key, entry.observer);
            }
        }
    }

    public final void register(TipKind source, BatchObserver observer) {
        int index = 0;
        boolean accepted = observer.shouldShowTip(source);
        boolean isEmpty = this.entries.isEmpty();
        // A rejected source with nothing registered cannot need a removal, so the search is
        // skipped.
        if (!accepted && isEmpty) {
            return;
        }

        // Looking for the entry already registered for this source
        Iterator it = this.entries.iterator();
        // Linear search for the position of the source's entry; for entries [A, B] and source B,
        // index ends at 1, and it ends at -1 when no entry matches.
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            Config entry = (Config) it.next();
            if (entry.key == source) {
                break;
            }
            index++;
        }

        // Compare to the current registration state of this source
        if (accepted != (index != -1)) {

            // Create a new Config for this source & observer
            Config entry = new Config(source, observer);

            // Reaching here means the answer differs from the state: accepted with no entry means
            // add, rejected with an entry at index means remove. The new Config is stored only
            // when adding; the removal path uses only its key, which equals source.
            if (accepted) {
                // Add this source & observer in entries.
                this.entries.add(entry);

                if (this.host != null) {
                    ObserverHostPanel panel = (ObserverHostPanel) this.host;
                    DialogFactory factory = panel.dialogFactory;
                    Context context = panel.context;
                    // The adapter wraps the new entry with the panel's context and dialog factory
                    // and is handed to the observer's createTip.
                    ObserverAdapter newObserver = new ObserverAdapter(context, entry, factory);

                    // Create the listing item for this entry
                    ListItem item = observer.createTip(source, new TipContext(newObserver));

                    ChangeKind kind = ChangeKind.ADD;

                    panel.applyItemChange(item, kind);

                    // Is this tutorial scheduled
                    if (panel.showMostUsedTutorial) {
                        // After each item change, a scheduled most-used tutorial has the panel
                        // register MOST_USED_EXPLANATION with its suggestion registry, with the
                        // panel as observer.
                        TipKind mostUsed = TipKind.MOST_USED_EXPLANATION;
                        panel.suggestionRegistry.register(mostUsed, panel);
                    }
                }
            } else {
                // Removes by the position found in the search, so entries must not change between
                // that search and this line.
                this.entries.remove(index);
                if (this.host != null) {
                    ObserverHostPanel panel = (ObserverHostPanel) this.host;

                    // Remove the listing item for this entry
                    ListItem toRemove = null;
                    Iterator itr = panel.items.iterator();
                    while (itr.hasNext()) {
                        ListItem item = (ListItem) itr.next();
                        // Only the first text header whose section type is the source is removed;
                        // when none matches, the method returns before the tutorial step.
                        if (item instanceof TextHeaderItem && ((TextHeaderItem) item).sectionType == entry.key) {
                            toRemove = item;
                        } else {
                            continue;
                        }
                        break;
                    }

                    if (toRemove == null) {
                        return;
                    }

                    ChangeKind removeKind = ChangeKind.REMOVE;

                    panel.applyItemChange(toRemove, removeKind);

                    // Is this tutorial scheduled
                    if (panel.showMostUsedTutorial) {
                        TipKind mostUsed = TipKind.MOST_USED_EXPLANATION;
                        panel.suggestionRegistry.register(mostUsed, panel);
                    }
                }
            }
        }
    }

    /** Takes every entry of the observer out: its prompts are removed from the host panel. */
    public final void unregister(Object observer) {
        // Both loops walk copies, because entries and panel items are removed while they are being
        // iterated.
        for (Object element : new ArrayList(this.entries)) {
            Config entry = (Config) element;
            if (entry.observer != observer) {
                continue;
            }
            this.entries.remove(entry);
            if (this.host == null) {
                continue;
            }
            ObserverHostPanel panel = (ObserverHostPanel) this.host;
            for (Object item : new ArrayList(panel.items)) {
                // Removes only the first header for the entry's source, as register does.
                if (item instanceof TextHeaderItem && ((TextHeaderItem) item).sectionType == entry.key) {
                    panel.applyItemChange((ListItem) item, ChangeKind.REMOVE);
                    break;
                }
            }
        }
    }

}
