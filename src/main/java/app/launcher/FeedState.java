package app.launcher;

import java.util.ArrayList;

/** The listeners of a feed's state, and whether a change is pending. */
public class FeedState {
    public boolean pending;
    private final ArrayList<StateListener> listeners = new ArrayList<>();

    public void add(StateListener listener) {
        listeners.add(listener);
    }

    public int size() {
        return listeners.size();
    }
}
