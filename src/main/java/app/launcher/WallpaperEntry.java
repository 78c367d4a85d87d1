package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

/**
 * A wallpaper of the collection as a tile of its category: the wallpaper, when it was added and its preview (the
 * thumbnail's address). Newer wallpapers come first.
 */
public class WallpaperEntry extends CollectionItem {
    /** A wallpaper's preview: where its thumbnail is loaded from. */
    public static final class Preview {
        public final String source;

        public Preview(String source) {
            this.source = source;
        }
    }

    public final String category;
    public final long timestamp;
    public final Preview preview;

    /** The wallpaper (its id: its server id), added at timestamp; its paths are relative to baseUrl. */
    public WallpaperEntry(Object id, WallpaperInfo info, long timestamp, String baseUrl) {
        this.id = id;
        this.payloadInfo = info;
        this.baseUrl = baseUrl;
        this.category = info.category;
        this.timestamp = timestamp;
        this.preview = new Preview(baseUrl + info.thumb);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.wallpaper_collection_wallpaper_tile;
    }

    /** Newest first, then by name. */
    @Override
    public int compareTo(Object other) {
        WallpaperEntry entry = (WallpaperEntry) other;
        int byTime = Long.compare(entry.timestamp, timestamp);
        return byTime != 0 ? byTime : payloadInfo.compareTo(entry.payloadInfo);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WallpaperEntry && java.util.Objects.equals(id, ((WallpaperEntry) other).id)
                && payloadInfo.equals(((WallpaperEntry) other).payloadInfo);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, payloadInfo);
    }
}
