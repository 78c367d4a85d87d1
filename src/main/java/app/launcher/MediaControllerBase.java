package app.launcher;

import android.media.session.MediaController;

/** Something that drives a media session through its controller (the playback the usage breaker waits for). */
public abstract class MediaControllerBase {
    public final MediaController controller;

    protected MediaControllerBase(MediaController controller) {
        this.controller = controller;
    }
}
