package common;

import java.util.ArrayList;

/** Keeps the {@link StatusBarState} (hiding is not allowed while a notification peek or the search needs it) and tells listeners. */
public final class StatusBarHelperImpl implements StatusBarHelper {
    public final ArrayList<StatusBarListener> listeners = new ArrayList<>();
    private StatusBarState state = new StatusBarState(true);

    @Override
    public StatusBarState state() {
        return state;
    }

    public void setAllowsHiding(boolean allowsHiding) {
        if (state.allowsHiding == allowsHiding) return;
        state = new StatusBarState(allowsHiding);
        for (StatusBarListener listener : new ArrayList<>(listeners)) listener.onStatusBarStateChanged(state);
    }
}
