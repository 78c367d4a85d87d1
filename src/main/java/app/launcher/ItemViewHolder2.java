/*
 * Holds a list item's view and keeps its Context. It can run the given ViewBinder's view binding
 * and then its listener binding when the view is built, and it gets its Koin container from the
 * global currentKoin lookup.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

public class ItemViewHolder2 extends ViewEntry implements KoinAware {
    public static final TileFactory Companion = new TileFactory();
    public final Context context;

    public ItemViewHolder2(ViewBinder dragSelectTouchListener, View v, boolean performInjection) {
        super(v);
        this.context = v.getContext();
        // When performInjection is false, neither binder call runs and the caller must bind the
        // views and listeners itself.
        if (performInjection) {
            dragSelectTouchListener.bindViews(this, v);
            dragSelectTouchListener.bindListeners(this, v);
        }
    }

    @Override
    public final Koin getKoin() {
        return AsyncBuilderKt.currentKoin();
    }

    /**
     * True for HeaderViewHolder and any of its subclasses; for every other holder it is false.
     */
    public boolean isHeader() {
        return this instanceof HeaderViewHolder;
    }

    @Override
    public String toString() {
        return "Vh()";
    }
}
