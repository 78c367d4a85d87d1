package app.launcher;

import android.view.View;

import kotlin.jvm.functions.Function2;

/** A click on a view of an item view: runs the item's select action with the item view and the clicked view. */
public class ClickListener implements View.OnClickListener {
    public CompoundAction selectAction;
    public ImageItemView imageItemView;
    public View view;
    public int kind;
    public ClickListener(CompoundAction selectAction, ImageItemView imageItemView, View view, int kind) {
        this.selectAction = selectAction;
        this.imageItemView = imageItemView;
        this.view = view;
        this.kind = kind;
    }

    /** A click on the view with no select action of its own (the adapter it is attached through acts on it). */
    public ClickListener(View view, int kind) {
        this(null, null, view, kind);
    }

    @Override
    public void onClick(View clicked) {
        if (selectAction instanceof Function2) {
            ((Function2) selectAction).invoke(imageItemView, view != null ? view : clicked);
        }
    }
}
