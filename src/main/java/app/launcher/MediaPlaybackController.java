/*
 * Media controller wrapper that also stores a position value supplied at construction, kept as an
 * immutable long beside the base controller.
 */
package app.launcher;

import android.media.session.MediaController;

public final class MediaPlaybackController extends MediaControllerBase {

    public final long position;

    public MediaPlaybackController(MediaController mediaController, long position) {
        super(mediaController);
        this.position = position;
    }
}
