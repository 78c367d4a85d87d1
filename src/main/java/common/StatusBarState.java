package common;

/** What the status bar may do: whether the user's "hide status bar" setting may hide it now. */
public final class StatusBarState {
    public final boolean allowsHiding;

    public StatusBarState(boolean allowsHiding) {
        this.allowsHiding = allowsHiding;
    }
}
