/*
 * Tracks whether one observer of a LiveData is active. Subclasses decide shouldBeActive, and
 * setActive moves the LiveData's active counter by one and dispatches the current value to this
 * wrapper when it turns active.
 */
package app.launcher;

public abstract class ObserverWrapper {
    public final ItemClickListener observer;
    public final LiveData liveData;
    public boolean active;
    public int lastVersion = -1;

    public ObserverWrapper(LiveData liveData, ItemClickListener observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public abstract boolean shouldBeActive();

    public boolean isAttachedTo(LifecycleOwner o) {
        return false;
    }

    public void onActive() {
    }

    public final void setActive(boolean flag) {
        // Repeating the current state does nothing, so the counter changes only once per
        // transition.
        if (flag == this.active) {
            return;
        }
        this.active = flag;
        int delta = flag ? 1 : -1;
        LiveData data = this.liveData;
        data.changeActiveCounter(delta);
        if (this.active) {
            // Dispatch happens only after the counter has been updated, and only on turning
            // active.
            data.dispatchingValue(this);
        }
    }

}
