package common;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ItemAdapter;
import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

/** A wallpaper of the server's collections as a tile: where its image and thumbnail are. */
public final class WallpaperItemModel implements ItemAdapter.Item {
    public final WallpaperInfo info;
    public final String baseUrl;

    public WallpaperItemModel(WallpaperInfo info, String baseUrl) {
        this.info = info;
        this.baseUrl = baseUrl;
    }

    /** The full image. */
    public String getUrl() {
        return baseUrl + info.path;
    }

    public String getThumbnailUrl() {
        return baseUrl + info.thumb;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.wallpaper_collection_wallpaper_tile;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        holder.itemView.setContentDescription(info.name);
        holder.itemView.setTag(getThumbnailUrl());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WallpaperItemModel && ((WallpaperItemModel) other).info.equals(info)
                && ((WallpaperItemModel) other).baseUrl.equals(baseUrl);
    }

    @Override
    public int hashCode() {
        return info.hashCode() * 31 + baseUrl.hashCode();
    }
}
