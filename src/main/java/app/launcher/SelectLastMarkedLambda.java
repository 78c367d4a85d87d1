/*
 * Handles a back event without reading it, scanning the callbacks' item list from its end for the
 * last marked WallpaperEvent; label 0 stores that event, or null when none is marked, as the
 * selected entry.
 */
package app.launcher;

import androidx.activity.BackEventCompat;
import java.util.ListIterator;
import kotlin.Unit;

/**
 * callbacks owns both the list that is searched and the selected field that label 0 writes.
 */
public final class SelectLastMarkedLambda extends LambdaBase implements Callback {
    public final int label;
    public final EnabledCallbacks callbacks;

    public SelectLastMarkedLambda(EnabledCallbacks enabledCallbacks, int i) {
        // The 1 passed to the base matches the single argument invoke accepts.
        super(1);
        this.label = i;
        this.callbacks = enabledCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both labels take the same path; the back event's contents are never read.
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                BackEventCompat backEventCompat = (BackEventCompat) obj;
                selectLastMarked();
                return unit;
            default:
                BackEventCompat backEventCompat2 = (BackEventCompat) obj;
                selectLastMarked();
                return unit;
        }
    }

    // Finds the last marked entry, walking the list from its end.
    public final void selectLastMarked() {
        Object obj;
        int i = this.label;
        EnabledCallbacks enabledCallbacks = this.callbacks;
        ItemList itemList;
        ListIterator it;
        switch (i) {
            case 0:
                itemList = enabledCallbacks.items;
                // Starting the iterator at size() places it past the last element, so previous()
                // yields items from last to first; an empty list goes straight to null.
                it = itemList.listIterator(itemList.size());
                while (true) {
                    if (it.hasPrevious()) {
                        Object next = it.previous();
                        if (((WallpaperEvent) next).marked) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                // Overwrites any earlier selection, clearing it when no entry is marked.
                enabledCallbacks.selected = (WallpaperEvent) obj;
                return;
            default:
                itemList = enabledCallbacks.items;
                it = itemList.listIterator(itemList.size());
                while (true) {
                    if (it.hasPrevious()) {
                        Object next2 = it.previous();
                        if (((WallpaperEvent) next2).marked) {
                            obj = next2;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                WallpaperEvent wallpaperEvent = (WallpaperEvent) obj;
                return;
        }
    }
}
