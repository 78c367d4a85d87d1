package app.launcher;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/** A model its listeners watch: each event goes out with a snapshot of its state, and its listeners go once it is released. */
public class BaseViewModel {
    public final StateStore stateStore = new StateStore();

    /** A snapshot of the model's state, taken now. */
    public BaseViewModelState createState() {
        return new BaseViewModelState(SystemClock.elapsedRealtime());
    }

    /** The model's listeners. */
    public static final class StateStore extends CopyOnWriteArrayList<Object> {
        /** Lets go of all listeners. */
        public void release() {
            clear();
        }
    }
}
