package app.launcher;

import java.util.List;

/** The session state once a batch was loaded: its items and the last one of them. */
public final class LoadedState implements SessionState {
    public final List items;
    public final Object last;

    public LoadedState(List items, Object last) {
        this.items = items;
        this.last = last;
    }
}
