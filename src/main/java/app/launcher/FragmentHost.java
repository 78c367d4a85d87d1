package app.launcher;

import java.util.ArrayDeque;

/** The host of fragments' requests: the ones waiting for a result, and where results go. */
public final class FragmentHost {
    /** Finds the receiver of a result by the key it was requested with. */
    public interface Callback {
        Object findByKey(Object key);
    }

    public final ArrayDeque<Pending> pending = new ArrayDeque<>();
    public final Callback callback;

    public FragmentHost(Callback callback) {
        this.callback = callback;
    }
}
