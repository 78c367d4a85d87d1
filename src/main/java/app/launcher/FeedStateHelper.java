/*
 * Static helpers that get a FeedState through a StateOwner, clear its pending flag, add listeners
 * and read its size.
 */
package app.launcher;

public final class FeedStateHelper {
    public static void clearPendingFlag(Object observable) {
        FeedState state = getState(observable);
        // Writes only when the flag is set; a flag that is already clear is left alone.
        if (state.pending) {
            state.pending = false;
        }
    }

    public static FeedState getState(Object observable) {
        // Throws ClassCastException when the object is not a StateOwner.
        return ((StateOwner) observable).state;
    }

    public static void addListener(FeedState state, StateListener listener) {
        state.add(listener);
    }

    public static int getSize(FeedState state) {
        return state.size();
    }
}
