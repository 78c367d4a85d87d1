package app.launcher;

import android.net.Uri;

/** A source of media to play; fromUrl gives the source of a stream's address (a DASH manifest or a file). */
public interface MediaSource {

    static MediaSource fromUrl(String url) {
        return new UrlSource(Uri.parse(url));
    }

    /** The media at an address. */
    final class UrlSource implements MediaSource {
        public final Uri uri;

        public UrlSource(Uri uri) {
            this.uri = uri;
        }
    }
}
