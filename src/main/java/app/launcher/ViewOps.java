package app.launcher;

import android.view.View;

import java.util.WeakHashMap;

/** Moving views, and the animators that run on them. */
public final class ViewOps {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewOps() {
    }

    public static void offsetHorizontally(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
