package app.launcher;

import android.net.Uri;

/** Muzei's live wallpaper provider, which serves the artwork it shows. */
public final class ArtworkProvider {
    public static final Uri contentUri = Uri.parse("content://com.google.android.apps.muzei/artwork");

    private ArtworkProvider() {
    }
}
