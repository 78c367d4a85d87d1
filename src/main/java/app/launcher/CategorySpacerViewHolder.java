package app.launcher;

import android.view.View;

/** The empty space after an expanded wallpaper category (WallpaperCategoryAdapter). */
public final class CategorySpacerViewHolder extends BaseCardViewHolder {
    public final WallpaperCategoryAdapter adapter;

    public CategorySpacerViewHolder(WallpaperCategoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void bind(PromotionState item) {
        // a spacer shows nothing of its row
    }
}
