package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/**
 * A card of a tile list that is filled from elsewhere: in the calendar, the horizontal weather strip (the calendar's
 * weather tile adapter); in the wallpaper collection, the text card whose quote rotatingQuote shows (text and image).
 */
public class QuoteViewHolder extends BaseCardViewHolder {
    public final ImageView image;
    public final TextView text;
    /** The calendar's weather strip (null in a quote card). */
    public final RecyclerView recyclerView;

    /** The calendar's weather strip (dialog_tile_recycler_view_horizontal): shows the adapter's weather tiles. */
    public QuoteViewHolder(CalendarTileAdapter adapter, View view) {
        super(view);
        this.image = view.findViewById(R.id.icon_image_view);
        this.text = view.findViewById(R.id.content_text_view);
        RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view : view.findViewById(R.id.recycler_view);
        this.recyclerView = list;
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            list.setAdapter(adapter.tileAdapter);
        }
    }

    /** The wallpaper collection's text card (wallpaper_collection_text_card). */
    public QuoteViewHolder(WallpaperCategoryAdapter adapter, View view) {
        super(view);
        this.image = view.findViewById(R.id.icon_image_view);
        this.text = view.findViewById(R.id.content_text_view);
        this.recyclerView = null;
    }

    @Override
    public void bind(PromotionState item) {
        // the strip's tiles come from its own adapter, the quote card's text from rotatingQuote: nothing per row
    }
}
