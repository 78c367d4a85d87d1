package app.launcher;

import android.graphics.Rect;

import java.util.HashMap;

/** A laid-out state of views: where each view (by id) lies. */
public final class LayoutState {
    public final HashMap<Integer, Rect> bounds = new HashMap<>();

    public void put(int viewId, Rect rect) {
        bounds.put(viewId, new Rect(rect));
    }

    /** Where the view lies in this state, or null when it has no place in it. */
    public Rect get(int viewId) {
        return bounds.get(viewId);
    }
}
