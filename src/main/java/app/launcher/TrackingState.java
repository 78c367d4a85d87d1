package app.launcher;

import android.media.session.MediaController;

/** The session follows a media session playing: a break waits until the playback stops. */
public final class TrackingState implements SessionState {
    public final MediaController controller;

    public TrackingState(MediaController controller) {
        this.controller = controller;
    }
}
