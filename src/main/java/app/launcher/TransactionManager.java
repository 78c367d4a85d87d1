/*
 * Applies launcher edits to both the database and the in-memory ItemStore, and records which items
 * changed. Each write method runs one database write inside a begin, prepare, commit, end
 * sequence, stamps any generated id on the record, builds a launcher item and passes it to
 * dispatchChange. dispatchChange files the item into the store by its key kind and sorts it into
 * roots (new key) or children (key already present). enqueue instead removes a key from the store
 * and notes it in pendingWrites and trackedItems. The sets are insertion-ordered and are never
 * cleared here, so they accumulate across calls.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.LinkedHashSet;
import java.util.List;

public final class TransactionManager {
    public final ValueHolder4 codec;
    public final IdLookup index;
    public final LayoutConfig observer;
    public final ItemFactory sink;
    public final LinkedHashSet children;
    public final Database database;
    public final LinkedHashSet dirtyItems;
    public final LinkedHashSet pendingWrites;
    public final ItemStore session;
    public final LinkedHashSet roots;
    public final LinkedHashSet trackedItems;

    /**
     * Caches the store's collaborators once; the five tracking sets start empty.
     */
    public TransactionManager(ItemStore itemStore) {
        this.session = itemStore;
        this.database = itemStore.database;
        this.observer = itemStore.layout;
        this.sink = itemStore.itemFactory;
        this.codec = itemStore.valueHolder;
        this.index = itemStore.idLookup;
        this.roots = new LinkedHashSet();
        this.children = new LinkedHashSet();
        this.dirtyItems = new LinkedHashSet();
        this.trackedItems = new LinkedHashSet();
        this.pendingWrites = new LinkedHashSet();
    }

    public final AppWidgetItem insert(RawFolder record) {
        // Inserts the folder row in its own transaction, then publishes an AppWidgetItem built
        // from the record and the codec's current value.
        PendingRecordTaskHolder task = this.database.beginTask();
        ContextHolder context = task.context;
        // Commit is reached only if insertRecord returns, while end in finally runs either way, so
        // a failed insert ends the transaction uncommitted and the exception propagates before any
        // id is assigned.
        context.begin();
        context.prepare();
        long recordId;
        try {
            recordId = ((DatabaseSession.RecordInserter) task.store).insertRecord(record);
            context.commit();
        } finally {
            context.end();
        }
        // The generated id is narrowed from long to int, which keeps only the low 32 bits.
        record.id = (int) recordId;
        ValueHolder4 codec = this.codec;
        AppWidgetItem item = new AppWidgetItem(record, codec.value);
        dispatchChange(item);
        return item;
    }

    /**
     * An InsertOperation is inserted and given its generated id, an AppEntry is written through
     * the entry writer with no id change, and any other Operation type throws SwitchCaseException
     * before anything is written.
     */
    public final void apply(Operation operation) {
        long entryId;
        DatabaseSession dbSession = this.database.openSession();
        if (operation instanceof InsertOperation) {
            InsertOperation insert = (InsertOperation) operation;
            ContextHolder context = dbSession.context;
            context.begin();
            context.prepare();
            try {
                entryId = dbSession.database.insertRecord(insert);
                context.commit();
            } finally {
                context.end();
            }
            operation.setId((int) entryId);
        } else if (!(operation instanceof AppEntry)) {
            throw new SwitchCaseException(operation.getClass());
        } else {
            AppEntry entry = (AppEntry) operation;
            ContextHolder context2 = dbSession.context;
            context2.begin();
            context2.prepare();
            try {
                dbSession.entryWriter.write(entry);
                context2.commit();
            } finally {
                context2.end();
            }
        }
        LayoutConfig layout = this.observer;
        ColorItem request = new ColorItem((AppEntry) operation, codec.value);
        // A flagged request whose stored slot lacks the flag is marked dirty
        if ((0x200 & request.flags) == 512) {
            int pos = request.itemKey.position;
            // When getSlot returns null the request is not marked dirty, so only a slot that
            // exists and lacks bit 0x200 triggers it.
            ColorItem slot = this.session.getSlot(pos, false);
            if (slot != null && (0x200 & slot.flags) != 512) {
                this.dirtyItems.add(request);
            }
        }
        dispatchChange(request);
    }

    public final void dispatchChange(LauncherItem item) {
        item.validate();
        // Looked up before the store changes, so this reflects whether the key was present
        // earlier; it decides roots versus children at the end.
        LauncherItem existing = this.session.findItem(item.itemKey, false);
        ItemStore store = this.session;
        // Kind 0 puts a slot, 1 inserts a custom item, 2 edits the sorted extra list, and 6
        // changes no store but is still recorded; other kinds throw after validate and findItem
        // have already run.
        switch (item.itemKey.kind) {
            case 0:
                store.putSlot((ActivityRequest) item);
                break;
            case 1:
                store.insertCustomItem((AppWidgetItem) item);
                break;
            case 2:
                ContextProvider2 provider = (ContextProvider2) item;
                // Under the store's lock, binary search over the list sorted by indexComparator
                // returns either the match index or minus the insertion point minus one.
                synchronized (store) {
                    int idx = CollectionUtils.binarySearch(store.extraItems, provider, store.indexComparator);
                    if (provider.isPersistent()) {
                        if (idx >= 0) {
                            List<ContextProvider2> list = store.extraItems;
                            list.set(idx, provider);
                        } else {
                            if (idx < 0) {
                                // Converts a miss back to its insertion point, e.g. -3 becomes 2,
                                // so adding there keeps the list sorted.
                                idx = -(idx + 1);
                            }
                            List<ContextProvider2> list2 = store.extraItems;
                            list2.add(idx, provider);
                        }
                    } else if (idx >= 0) {
                        List<ContextProvider2> list3 = store.extraItems;
                        if (!ObjectUtils.equals(list3.remove(idx), provider)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                    }
                }
                break;
            case 6:
                break;
            default:
                throw new SwitchCaseException(item.itemKey.kind);
        }
        // Previously present keys go to children and new ones to roots; the sets drop items that
        // are equal to ones already held.
        if (existing != null) {
            this.children.add(item);
        } else {
            this.roots.add(item);
        }
    }

    /**
     * Writes a DbItem, then sets its generated id, or writes an UntrackRequest, each in one
     * transaction; any other type throws SwitchCaseException. The item factory then builds a
     * ContextProvider2 from the request, which is dispatched and returned.
     */
    public final ContextProvider2 track(TrackRequest request) {
        ImageSource imageSource = this.database.openImageSource();
        if (request instanceof DbItem) {
            long recordId;
            DbItem item = (DbItem) request;
            // The opened image source must be a StoreImage, or this cast throws
            // ClassCastException.
            StoreImage source = (StoreImage) imageSource;
            ContextHolder context = source.context;
            context.begin();
            context.prepare();
            try {
                recordId = source.database.insertRecord(item);
                context.commit();
            } finally {
                context.end();
            }
            request.setId((int) recordId);
        } else if (!(request instanceof UntrackRequest)) {
            throw new SwitchCaseException(request.getClass());
        } else {
            UntrackRequest item2 = (UntrackRequest) request;
            StoreImage source = (StoreImage) imageSource;
            ContextHolder context2 = source.context;
            context2.begin();
            context2.prepare();
            try {
                source.writer.write(item2);
                context2.commit();
            } finally {
                context2.end();
            }
        }
        ContextProvider2 procedure = this.sink.create(request);
        dispatchChange(procedure);
        return procedure;
    }

    /**
     * Marks a key as deleted: its current item, if any, goes to dirtyItems and the key to
     * pendingWrites and trackedItems before the store entry is removed.
     */
    public final void enqueue(ItemKey key) {
        LauncherItem item = this.session.findItem(key, false);
        if (item != null) {
            this.dirtyItems.add(item);
        }
        this.pendingWrites.add(key);
        this.trackedItems.add(key);
        ItemStore store = this.session;
        // Removal runs under the store's lock; a kind other than 0, 1 or 2 throws after the key
        // was already added to both sets.
        synchronized (store) {
            switch (key.kind) {
                case 0:
                    store.removeSlot(key.position);
                    return;
                case 1:
                    store.removeCustomItem(key.position);
                    return;
                case 2:
                    store.removeExtraItem(key.position);
                    return;
                default:
                    throw new SwitchCaseException(key.kind);
            }
        }
    }

    /** Writes an app item back to its App row (a re-initialization of the stored apps). */
    public final void insertShortcut(AppItem item) {
        this.database.invalidateCache().insert(item);
    }

    /** Writes a re-initialized shortcut back to its Shortcut row. */
    public final void updateItem(ItemRecord record) {
        this.database.getIconCache().update(record);
    }

    /** Writes a widget's row (its labels re-indexed) back to the Widget table. */
    public final void updateFolder(RawFolder folder) {
        LauncherTables.insertWidget(this.database, folder);
    }

    /** Publishes a fixed item anew (made by the id look-up), so that its icon and label are loaded again. */
    public final void insertEntry(CategoryRequest entry) {
        // The entry must also be a LauncherItem, or the cast throws ClassCastException.
        dispatchChange((LauncherItem) entry);
    }
}
