/*
 * Sets the target's dirty flag while holding the target's own monitor, then calls notifyChanged
 * only after that monitor is released.
 */
package app.launcher;

public final class DirtyMarker {
    public final DirtyTarget target;

    public DirtyMarker(DirtyTarget target) {
        this.target = target;
    }

    public final void markDirty() {
        DirtyTarget dirtyTarget = this.target;
        synchronized (dirtyTarget) {
            dirtyTarget.dirty = true;
        }
        this.target.notifyChanged();
    }
}
