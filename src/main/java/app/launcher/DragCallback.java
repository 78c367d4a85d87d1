package app.launcher;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/** The drag tracker of a sheet: its view, and whether the view still moves (being settled by the drag helper). */
public class DragCallback {
    public final View view;
    public final ViewDragHelper helper;

    public DragCallback(View view, ViewDragHelper helper) {
        this.view = view;
        this.helper = helper;
    }

    /** Moves the view one step further to where it settles; true while it has not arrived. */
    public boolean isDragging() {
        return helper != null && helper.continueSettling(true);
    }
}
