package app.launcher;

import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

/** A wallpaper tile of an expanded category (WallpaperCategoryAdapter): loads the wallpaper's thumbnail. */
public final class WallpaperTileViewHolder extends BaseCardViewHolder {
    public final WallpaperCategoryAdapter adapter;
    /** The thumbnail (the expanded wallpaper grows from it). */
    public final ImageView imageView;

    public WallpaperTileViewHolder(WallpaperCategoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.imageView = view instanceof ImageView ? (ImageView) view : view.findViewById(R.id.icon_image_view);
    }

    @Override
    public void bind(PromotionState item) {
        WallpaperEntry entry = (WallpaperEntry) item;
        if (imageView == null || entry.preview.source == null) {
            return;
        }
        imageView.setContentDescription(entry.payloadInfo.name);
        PictureRequestBuilder builder = new PictureRequestBuilder(imageView.getContext());
        builder.url = entry.preview.source;
        builder.into(imageView);
        // cached under the thumbnail's path: the expanded wallpaper shows it while the full picture loads
        builder.cacheId = entry.payloadInfo.thumb;
        PictureLoaders.get(imageView.getContext()).load(builder.build());
    }
}
