/*
 * Runnable that, when run, tells each listener in the owner's registry that one item changed,
 * always passing false as the dirty flag.
 */
package app.launcher;

import java.util.ArrayList;

public final class ListenerNotifier implements Runnable {
    public final ListenerRegistry owner;
    public final ChangedItem item;
    public final boolean dirty;

    public ListenerNotifier(ListenerRegistry owner,
                              ChangedItem item) {
        this.owner = owner;
        this.item = item;
        this.dirty = false;
    }

    @Override
    public final void run() {
        // The loop runs under the owner's lock, so each listener is called while that lock is
        // held.
        synchronized (this.owner.lock) {
            for (Listener listener : (ArrayList<Listener>) this.owner.listeners) {
                listener.onChanged(this.item, this.dirty);
            }
        }
    }
}
