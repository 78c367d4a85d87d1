package app.launcher;

import android.os.Bundle;

/** State saved for a component until it can be restored (the restorer puts it back). */
public final class ItemLimits {
    public final StateRestorer restorer;
    public Bundle savedState;

    public ItemLimits(StateRestorer restorer, Bundle savedState) {
        this.restorer = restorer;
        this.savedState = savedState;
    }
}
