package app.launcher;

import android.view.View;
import android.view.ViewTreeObserver;

/** Runs an action once, just before a view's next draw. */
public final class StompLogger {
    private StompLogger() {
    }

    public static void doOnPreDraw(final View view, final Runnable action) {
        final ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewTreeObserver current = view.getViewTreeObserver();
                (current.isAlive() ? current : observer).removeOnPreDrawListener(this);
                action.run();
                return true;
            }
        });
    }
}
