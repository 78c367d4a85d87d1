package app.launcher;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The calendar's weather strip: one column per weather tile (its time, icon and temperature); the highlighted tile
 * (now, or the first of the next day) in bold. Tells the listener when its first tile is shown again.
 */
public class WeatherTileAdapter extends BaseTileAdapter {
    public final ContextThemeWrapper context;
    public final OnFirstItemReachedListener onFirstItemReachedListener;

    public WeatherTileAdapter(ContextThemeWrapper context, OnFirstItemReachedListener onFirstItemReachedListener) {
        this.context = context;
        this.onFirstItemReachedListener = onFirstItemReachedListener;
    }

    /** A tile's column: label, icon, text. */
    public static final class TileHolder extends RecyclerView.ViewHolder {
        public final TextView labelView;
        public final ImageView iconView;
        public final TextView textView;

        TileHolder(LinearLayout column, TextView labelView, ImageView iconView, TextView textView) {
            super(column);
            this.labelView = labelView;
            this.iconView = iconView;
            this.textView = textView;
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout column = new LinearLayout(parent.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setPadding(dp(8), dp(4), dp(8), dp(4));
        column.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(parent.getContext());
        label.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(parent.getContext());
        icon.setLayoutParams(new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        column.addView(label);
        column.addView(icon);
        column.addView(text);
        return new TileHolder(column, label, icon, text);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeatherTile tile = (WeatherTile) items.get(position);
        TileHolder tileHolder = (TileHolder) holder;
        tileHolder.labelView.setText(tile.label);
        tileHolder.labelView.setTypeface(null, tile.highlighted ? Typeface.BOLD : Typeface.NORMAL);
        if (tile.iconRes != 0) {
            tileHolder.iconView.setImageResource(tile.iconRes);
        } else {
            tileHolder.iconView.setImageDrawable(null);
        }
        tileHolder.textView.setText(tile.text);
        if (position == 0 && onFirstItemReachedListener != null) {
            onFirstItemReachedListener.onFirstItemReached();
        }
    }
}
