package app.launcher;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A header or footer row of the wallpaper collection that opens something else (e.g. the other wallpaper apps): its
 * layout, and the action its click runs with the clicked view. It gets a color of its section's gradient.
 */
public class ListSubmitter extends CollectionItem {
    public final int layoutRes;
    public final Function1<? super View, ?> action;

    public ListSubmitter(int layoutRes, Function1<? super View, ?> action) {
        this.layoutRes = layoutRes;
        this.action = action;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    /** Runs the row's action. */
    public void open(View view) {
        action.invoke(view);
    }
}
