package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/** Keeps a container's child views at a count, creating missing children with the factory and removing surplus ones. */
public final class ViewPool {
    private ViewPool() {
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
