package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/**
 * Recycled views of one layout; and keeping a container's child views at a count, creating missing children with the
 * factory and removing surplus ones.
 */
public final class ViewPool {
    public View[] views;
    public int size;

    public ViewPool() {
        this.views = new View[5];
    }

    public void put(View view) {
        if (size == views.length) {
            View[] grown = new View[size * 2];
            System.arraycopy(views, 0, grown, 0, size);
            views = grown;
        }
        views[size++] = view;
    }

    public static void ensureChildCount(ViewGroup container, int count, Supplier factory) {
        while (container.getChildCount() > count) {
            container.removeViewAt(container.getChildCount() - 1);
        }
        while (container.getChildCount() < count) {
            container.addView((View) factory.get());
        }
    }
}
