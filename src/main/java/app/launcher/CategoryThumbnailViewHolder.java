package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A collapsed wallpaper category (WallpaperCategoryAdapter): its name over its newest wallpaper's thumbnail, darkened
 * by a scrim; a tap expands it.
 */
public final class CategoryThumbnailViewHolder extends BaseCardViewHolder {
    public final WallpaperCategoryAdapter adapter;
    public final TextView nameView;
    public final ImageView imageView;
    public final ResolvedColors colors;

    public CategoryThumbnailViewHolder(WallpaperCategoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameView = view.findViewById(R.id.category_name);
        this.imageView = view.findViewById(R.id.icon_image_view);
        this.colors = WallpaperCategoryAdapter.resolveColors(adapter, view.getContext());
        if (nameView != null) {
            nameView.setTextColor(colors.text);
        }
        if (imageView != null) {
            imageView.setBackgroundColor(colors.placeholder);
            imageView.setColorFilter(colors.scrim);
        }
        view.setForeground(new RippleDrawable(ColorStateList.valueOf(colors.ripple), null,
                new ColorDrawable(colors.onBackground)));
    }

    @Override
    public void bind(PromotionState item) {
        CategoryHeader header = (CategoryHeader) item;
        if (nameView != null) {
            nameView.setText(header.key);
        }
        if (imageView != null && header.source != null) {
            PictureRequestBuilder builder = new PictureRequestBuilder(imageView.getContext());
            builder.url = header.source;
            builder.into(imageView);
            builder.cacheId = header.source;
            PictureLoaders.get(imageView.getContext()).load(builder.build());
        }
    }
}
