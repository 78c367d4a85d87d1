package app.launcher;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/**
 * A button row of the calendar tiles: its icon, its title (a string resource, 0 for none) and the text beside it, at
 * the place its time gives it among the tiles; its layout is the plain button's unless it names another.
 */
public class ButtonTile extends TextItem implements PromotionState, ItemAdapter.Item {
    public final ButtonClickAction clickAction;
    public final Context context;
    public final Object buttonText;
    public final TileTime nowTime;
    public final int sortOrder;
    public final int layoutRes;
    public final int iconRes;
    public final int titleRes;

    public ButtonTile(Context context, TileTime nowTime, int iconRes, int titleRes, Object buttonText, int sortOrder, int layoutRes, ButtonClickAction clickAction, int mask) {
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
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        if (holder instanceof CardHolderBase) {
            ((CardHolderBase) holder).bindItem(this);
        }
    }

    /** Buttons at the same time keep their order among themselves. */
    @Override
    public int compareTo(Object other) {
        if (!(other instanceof ButtonTile)) {
            return other instanceof TileItem ? Long.compare(nowTime.now, ((TileItem) other).time) : 0;
        }
        ButtonTile button = (ButtonTile) other;
        int byTime = Long.compare(nowTime.now, button.nowTime.now);
        return byTime != 0 ? byTime : Integer.compare(sortOrder, button.sortOrder);
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof ButtonTile && ((ButtonTile) other).titleRes == titleRes && ((ButtonTile) other).iconRes == iconRes;
    }
}
