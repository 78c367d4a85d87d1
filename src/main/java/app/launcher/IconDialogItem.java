/*
 * Base for items in the custom icon dialog. It holds whether the item is selected and the drawable
 * it shows, and leaves view-holder creation, binding and touch handling to subclasses.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

import dralalio.launcher.R;

public abstract class IconDialogItem extends ViewItem {
    public boolean selected;
    public Drawable icon;

    /**
     * Because this method is final, every subclass reports the dialog item layout, whatever value
     * was passed to the constructor.
     */
    @Override
    public final int getLayoutRes() {
        return R.layout.custom_icon_dialog_item;
    }

    public abstract Object createViewHolder(kotlin.coroutines.Continuation continuation);

    public abstract void onBind();

    public abstract boolean onTouch(View view);

    public IconDialogItem(int layoutRes) {
        super(layoutRes);
    }
}
