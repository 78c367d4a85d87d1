package common;

import android.view.View;

/** Recycled views of one layout. */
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
}
