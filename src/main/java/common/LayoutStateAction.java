package common;

/** An action on each {@link LauncherStateImpl.Listener}: 1 tells them the layout state changed. */
public final class LayoutStateAction {
    public final LauncherStateImpl state;
    public final int kind;

    public LayoutStateAction(LauncherStateImpl state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public void apply(LauncherStateImpl.Listener listener) {
        switch (kind) {
            case 1:
                listener.onLayoutStateChanged(state);
                break;
            case 2:
                listener.onTopPaddingChanged();
                break;
            default:
                listener.refreshLayout();
                break;
        }
    }
}
