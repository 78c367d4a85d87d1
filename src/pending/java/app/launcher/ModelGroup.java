/*
 * A group of model entries with its own listeners, selection set and history, all empty at
 * creation. Identity is a random UUID made in the constructor. equals and hashCode use only that
 * UUID, so groups are equal only to themselves, whatever their contents.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

public final class ModelGroup {
    public final String uuid;
    public final boolean persistent;

    public final HashSet<ModelListener> listeners;
    public final HashMap<String, ModelEntry> entriesByKey;
    public final HashSet selectedIds;
    public final ArrayList history;

    public ModelGroup(boolean persistent) {
        this.persistent = persistent;
        // A new random id is made for each constructor call, so two separately built groups do not
        // compare equal.
        this.uuid = UUID.randomUUID().toString();
        this.listeners = new HashSet<>();
        this.entriesByKey = new HashMap<>();
        this.selectedIds = new HashSet<>();
        this.history = new ArrayList<>();
    }

    public final void addListener(ModelListener listener) {
        // HashSet ignores a listener that is already present by equals.
        listeners.add(listener);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj
                || (obj != null && ModelGroup.class == obj.getClass()
                && ObjectUtils.equals(this.uuid, ((ModelGroup) obj).uuid));
    }

    @Override
    public final int hashCode() {
        return this.uuid.hashCode();
    }

    /**
     * Entries whose names normalize to the same key replace each other, and the later registration
     * wins.
     */
    public final void registerEntry(ModelEntry entry) {
        String key = CollectionUtils.normalizeKey(entry.info.name, null, StringCase.DEFAULT_CASE);
        entriesByKey.put(key, entry);
    }

    public final boolean isPersistent() {
        return persistent;
    }
}
