package app.launcher;

import androidx.lifecycle.Observer;

/** Passes a new value to the observer only once (when the event is still pending). */
public final class ObserverWrapper2 implements Observer<Object> {
    public final SingleLiveEvent event;
    public final Observer observer;

    public ObserverWrapper2(SingleLiveEvent event, Observer observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
