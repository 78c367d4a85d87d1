/*
 * Holds icon state for one package. Enabled and hidden flags are bitsets keyed by an icon index,
 * alongside a latest timestamp per index and a timestamp history per index, all in seconds. One
 * constructor starts empty and marks a first load. The other restores saved state, turning each
 * saved single timestamp into a one-entry history list. applyUpdate derives the index from the
 * update's message by kind, then applies each non-null field.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class IconStateStore {
    public final IconHost host;
    public final String packageName;

    public final boolean firstLoad;
    
    public IconSource source;
    public final BitSet enabledIcons;
    public final BitSet hiddenIcons;
    public final Map timestamps;
    public final IndexedMap history;

    public IconStateStore(IconHost host, String packageName) {
        this.host = host;
        this.packageName = packageName;

        this.firstLoad = true;
        this.enabledIcons = new BitSet();
        this.hiddenIcons = new BitSet();
        this.timestamps = new IndexedMap(0);
        this.history = new IndexedMap(0);
    }

    public IconStateStore(IconHost host, String packageName, IconSource source, BitSet enabled, BitSet hidden, IndexedMap timestamps, IndexedMap iconHistory) {
        this.host = host;
        this.packageName = packageName;
        this.firstLoad = false;
        
        this.source = source;
        this.enabledIcons = enabled;
        this.hiddenIcons = hidden;
        this.timestamps = timestamps;
        // History is rebuilt, not reused: each saved key gets a new list holding its one saved
        // value.
        this.history = new IndexedMap(0);
        for (Object key : iconHistory.keySet()) {
            ArrayList list = new ArrayList();
            list.add((Long) iconHistory.get(key));
            history.put(key, list);
        }
    }
    
    public final void applyUpdate(IconUpdate update) {
        int iconState;
        switch (update.kind) {
            case 0:
                // Kind 0 takes the index from the read message's title; any other kind takes it
                // from the subscription message's count.
                iconState = ((ReadMessage) update.message).getTitle();
                break;
            default:
                iconState = ((SubscriptionMessage) update.message).getCount();
                break;
        }
        
        if (update.hidden != null) hiddenIcons.set(iconState, update.hidden);
        if (update.enabled != null) enabledIcons.set(iconState, update.enabled);
        // Timestamps arrive in milliseconds and are stored in seconds
        if (update.timestamp != null) {
            Long current = (Long)timestamps.get(iconState);
            long ms = update.timestamp;
            // Only a later second replaces the stored value: with 5000 stored, an update of
            // 4999999 ms gives 4999, which is not greater, so 5000 stays.
            if (current == null || ms / 1000L > current.longValue()) timestamps.put(iconState, ms / 1000L);
        }
        if (update.timestamps != null) {
            List history = (List)this.history.get(iconState);
            if (history == null) this.history.put(iconState, history = new ArrayList()); 
            switch (update.kind) {
                case 0:
                    break;
                default:
                    // Any non-zero kind clears the history, so the new entry replaces it.
                    history.clear();
                    break;
            } 
            Tracer.checkpoint();
            if (host.packages().contains(packageName, LoadState.DEFAULT))
                switch (update.kind) {
                    case 0:
                        // For kind 0, a sentinel message clears the history, but only when the
                        // host lists this package in the default state.
                        if (((ReadMessage)update.message).isSentinel()) history.clear(); 
                        break;
                }
            Tracer.checkpoint();
            if (this.host.packages().contains(this.packageName, LoadState.DEFAULT)) {
                // With the package present, duplicates are skipped: 12345 ms and 12999 ms both
                // become 12 and are stored once.
                if (!history.contains(update.timestamps / 1000L)) {
                    history.add(update.timestamps / 1000L);
                }
                return;
            } 
            // Otherwise the value is appended even if already present.
            history.add(update.timestamps / 1000L);
        }
    }

}
