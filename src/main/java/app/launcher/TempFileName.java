package app.launcher;

/** Names of the app's own state files in its files directory. */
public final class TempFileName {
    private static final String[] NAMES = {"purchase_state.tmp", "icon_state.tmp", "usage_state.tmp"};

    public final int index;

    public TempFileName(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return NAMES[index];
    }
}
