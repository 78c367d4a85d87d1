package app.launcher;

import android.view.View;

import java.util.WeakHashMap;

/** Per-view caches of the view helpers (tags and running animators), and preparing a view for a fade-in. */
public final class ViewCompatCache {
    public static final WeakHashMap tags = new WeakHashMap();
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewCompatCache() {
    }

    /** Draws the view into a hardware layer while it fades in, and drops the layer once it is fully shown. */
    public static void prepare(View view) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        view.animate().cancel();
        view.animate().alpha(1f).setStartDelay(400L).setDuration(250L)
                .withEndAction(() -> view.setLayerType(View.LAYER_TYPE_NONE, null));
    }
}
