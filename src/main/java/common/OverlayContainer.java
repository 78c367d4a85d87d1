package common;

import java.util.ArrayList;

/** The overlays (popups, the search) shown over the home screen, topmost last. */
public final class OverlayContainer {
    private final ArrayList<Object> overlays = new ArrayList<>();

    /** The topmost overlay, or null. */
    public Object currentOverlay() {
        return overlays.isEmpty() ? null : overlays.get(overlays.size() - 1);
    }

    public void show(Object overlay) {
        overlays.remove(overlay);
        overlays.add(overlay);
    }

    public void dismiss(Object overlay) {
        overlays.remove(overlay);
    }

    /** Dismisses all overlays; whether there was one. */
    public boolean dismissAll() {
        boolean had = !overlays.isEmpty();
        overlays.clear();
        return had;
    }
}
