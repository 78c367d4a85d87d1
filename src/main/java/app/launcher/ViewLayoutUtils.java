/*
 * One static pass-through to View.isInLayout, with no added logic.
 */
package app.launcher;

import android.view.View;

public abstract class ViewLayoutUtils {
    public static boolean isInLayout(View view) {
        return view.isInLayout();
    }
}
