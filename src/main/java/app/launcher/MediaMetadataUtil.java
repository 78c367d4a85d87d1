/*
 * Static helper that hands a MediaDataSource to a MediaMetadataRetriever, so metadata can be read
 * from a caller-supplied source.
 */
package app.launcher;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MediaMetadataUtil {
    public static void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource mediaDataSource) {
        mediaMetadataRetriever.setDataSource(mediaDataSource);
    }
}
