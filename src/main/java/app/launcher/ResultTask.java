/*
 * Runs one store operation for a PageLoader's session, chosen by taskType, and hands the result to
 * a waiter through a shared AtomicReference. Types 1 to 4 and the default set the reference and
 * notify under its monitor; type 0 instead passes the reference to a QueryTask executed on the
 * task database.
 */
package app.launcher;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {
    /**
     * Also the monitor waiters block on; every set below happens while holding it.
     */
    public final AtomicReference result;
    public final PageLoader loader;
    /**
     * 0 saved-state query, 1 lookup by id, 2 lookup, 3 query, 4 count; any other value removes.
     */
    public final int taskType;

    public ResultTask(
        PageLoader loader,
        AtomicReference result,
        int taskType
    ) {
        this.taskType = taskType;
        this.loader = loader;
        this.result = result;
    }

    private final void storeQueryResult() {
        synchronized (result) {
            try {
                result.set(loader.getStore().query(loader.getSession().getId(), LoadState.QUERY));
            } finally {
                // notify in finally wakes one waiter even when the store call throws, in which
                // case the reference keeps its previous value.
                result.notify();
            }
        }
    }

    private final void storeLookupResult() {
        synchronized (this.result) {
            try {
                AtomicReference result = this.result;
                Store store = loader.getStore();
                String sessionId = loader.getSession().getId();
                store.getClass();
                result.set(store.lookup(sessionId, LoadState.LOOKUP));
            } finally {
                this.result.notify();
            }
        }
    }

    private final void storeCountResult() {
        synchronized (result) {
            try {
                result.set(loader.getStore().count(loader.getSession().getId(), LoadState.COUNT));
            } finally {
                result.notify();
            }
        }
    }

    private final void storeLookupByIdResult() {
        synchronized (this.result) {
            try {
                AtomicReference result = this.result;
                Store store = loader.getStore();
                String sessionId = loader.getSession().getId();
                store.getClass();
                result.set(store.lookupById(sessionId, LoadState.LOOKUP_BY_ID));
            } finally {
                this.result.notify();
            }
        }
    }


    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                    AtomicReference result = this.result;
                    PageLoader pageLoader = loader;
                    Bundle bundle = pageLoader.getRequest().extras.getSavedState();
                    TaskDatabase db = pageLoader.getDatabase();
                    Bundle bundle1;
                    // A missing saved state becomes an empty Bundle, so QueryTask always receives
                    // a non-null one.
                    bundle1 = bundle == null ? new Bundle() : bundle;
                    db.beginTransaction();
                    db.ensureOpen();
                    IdRequest request = db.newRequest(false);
                    // No set or notify here: the reference goes on to a QueryTask built with type
                    // 4.
                    db.execute(new QueryTask(db, result, request, bundle1, 4));
                }
                return;
            case 1: {
                    storeLookupByIdResult();
                }
                return;
            case 2: {
                    storeLookupResult();
                }
                return;
            case 3: {
                    storeQueryResult();
                }
                return;
            case 4: {
                    storeCountResult();
                }
                return;
            // Example: taskType 5 or -1 lands here and runs remove for the session id.
            default: {
                    synchronized (this.result) {
                        try {
                            this.result.set(loader.getStore().remove(loader.getSession().getId(), LoadState.REMOVE));
                        } finally {
                            this.result.notify();
                        }
                    }
                }
                return;
        }
    }
}
