package common;

/** Told when the {@link StatusBarState} changed. */
public interface StatusBarListener {
    void onStatusBarStateChanged(StatusBarState state);
}
