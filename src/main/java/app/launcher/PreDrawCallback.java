package app.launcher;

import android.view.ViewTreeObserver;

/** Runs an action before the next draw, once: the watcher removes it afterwards. */
public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final Object action;

    public PreDrawCallback(Object action) {
        this.action = action;
    }

    @Override
    public boolean onPreDraw() {
        DialogBuilder.invoke(action, this, null);
        return true;
    }
}
