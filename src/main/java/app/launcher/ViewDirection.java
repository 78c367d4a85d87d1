package app.launcher;

import android.view.View;

/** The layout direction of a view (0 left-to-right, 1 right-to-left). */
public final class ViewDirection {

    private ViewDirection() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
