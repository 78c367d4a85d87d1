package app.launcher;

import java.util.HashMap;

/** A constraint set of a motion scene: the constraints it gives each view (by view id), with the size each asks for. */
public final class ConstraintSet {
    /** The constraint set's id. */
    public final int id;
    public final HashMap<Integer, Entry> constraintSets = new HashMap<>();

    public ConstraintSet(int id) {
        this.id = id;
    }

    /** The constraint of the view, or null when this set does not constrain it. */
    public Entry findState(int viewId) {
        return constraintSets.get(viewId);
    }

    /** The constraint of the view (an empty one when this set does not constrain it yet). */
    public Entry getEntry(int viewId) {
        Entry entry = constraintSets.get(viewId);
        if (entry == null) {
            entry = new Entry(viewId);
            constraintSets.put(viewId, entry);
        }
        return entry;
    }

    /** The constraint of one view. */
    public static final class Entry {
        public final int viewId;
        /** The layout the constraint ends in: its width (left) and height (top), or UNSET. */
        public final Bounds endSet = new Bounds();

        public Entry(int viewId) {
            this.viewId = viewId;
        }
    }

    /** A view's requested layout width (left) and height (top): a size in pixels, MATCH_PARENT, WRAP_CONTENT or UNSET. */
    public static final class Bounds {
        public static final int UNSET = Integer.MIN_VALUE;
        public int left = UNSET;
        public int top = UNSET;
    }
}
