package common;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest;
import dralalio.launcher.util.exception.ServerConnectionException;

/** Loads the launcher's wallpaper collections from its server. */
public interface CollectionHandler {
    /** The collections' manifest; blocks, so call it off the main thread. */
    WallpaperCollectionManifest getManifest() throws ServerConnectionException;
}
