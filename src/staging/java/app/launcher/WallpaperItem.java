package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperInfo;

/** WallpaperItem. */
public class WallpaperItem {
    // app/launcher/WallpaperCollectionLambda.java:211  String key = wallpaperInfo.id + "|" + wallpaperItem.id;
    public Object id;
    // app/launcher/WallpaperCollectionLambda.java:202  WallpaperInfo wallpaperInfo = wallpaperItem.payloadInfo;
    public WallpaperInfo payloadInfo;
}
