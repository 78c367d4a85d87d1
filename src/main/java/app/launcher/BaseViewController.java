/*
 * An abstract launcher item that can never be started through startItem and never reports itself
 * as a folder entry; subclasses supply their behaviour and pass all constructor arguments straight
 * to LauncherItem.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseViewController extends LauncherItem {
    public static final LauncherItem.Companion Companion = LauncherItem.Companion;
    /**
     * One counter shared by every instance in the process, starting at zero.
     */
    public static final AtomicInteger idCounter2 = new AtomicInteger();

    @Override
    public final void startItem(LaunchRequest launchRequest, View view, LaunchCallback launchCallback,
                                Bundle bundle) {
        // Always throws, and final, so no subclass can be launched through this generic path.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isFolderEntry() {
        return false;
    }

    public BaseViewController(LauncherHost host, ItemKey store, String id, AppCategory category,
                              OrderedLabel orderedLabel, int priority, FirstValue firstValue) {
        super(host, store, id, category, orderedLabel, priority, firstValue);
    }
}
