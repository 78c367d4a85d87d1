package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperInfo;

/** WallpaperItem. */
public class WallpaperItem {
    // app/launcher/WallpaperCollectionLambda.java:211  String key = wallpaperInfo.id + "|" + wallpaperItem.id;
    public Object id;
    // app/launcher/WallpaperCollectionLambda.java:202  WallpaperInfo wallpaperInfo = wallpaperItem.payloadInfo;
    public WallpaperInfo payloadInfo;
    // app/launcher/ItemViewHolder3.java:92  final SortIndex sortIndex = ((WallpaperItem) state).sortIndex;
    /** Where the item stands in the collection list (its section); set when the list is built. */
    public SortIndex sortIndex;
    // app/launcher/ItemViewHolder3.java:103  gradientProvider.getDrawable(context, ((WallpaperItem) state).colorIndex)
    /** The item's colour in its section's gradient. */
    public int colorIndex;
}
