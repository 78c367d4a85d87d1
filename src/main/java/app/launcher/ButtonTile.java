package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/**
 * A button row of the calendar tiles: its icon, its title (a string resource, 0 for none) and the text beside it, at
 * the place its time gives it among the tiles; its layout is the plain button's unless it names another.
 */
public class ButtonTile extends TextItem {
    public final ButtonClickAction clickAction;
    public final Context context;
    public final Object buttonText;
    public final TileTime nowTime;
    public final int sortOrder;
    public final int layoutRes;
    public final int iconRes;
    public final int titleRes;

    public ButtonTile(Context context, TileTime nowTime, int iconRes, int titleRes, Object buttonText, int sortOrder, int layoutRes, ButtonClickAction clickAction, int mask) {
        super(nowTime.now, TileType.BUTTON);
        this.context = context;
        this.nowTime = nowTime;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.buttonText = buttonText;
        this.sortOrder = sortOrder;
        this.layoutRes = layoutRes != 0 ? layoutRes : R.layout.calendar_tile_button;
        this.clickAction = clickAction;
        this.text = titleRes != 0 ? context.getText(titleRes) : null;
        this.detail = buttonText;
        this.drawable = iconRes != 0 ? ContextFiles.getDrawable(context, iconRes) : null;
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    /** A tap runs the button's action. */
    @Override
    public Callback getTapCallback() {
        return clickAction;
    }

    /** Buttons at the same time keep their order among themselves. */
    @Override
    public int compareTo(Object other) {
        int byPlace = super.compareTo(other);
        return byPlace != 0 ? byPlace : Integer.compare(sortOrder, ((ButtonTile) other).sortOrder);
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof ButtonTile && ((ButtonTile) other).titleRes == titleRes && ((ButtonTile) other).iconRes == iconRes;
    }
}
