package app.launcher;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

/** Follows one active session for the session tracker: its playback starting or stopping, and what it plays. */
public final class ControllerCallback extends MediaController.Callback {
    public final MediaSessionController tracker;
    public final MediaController controller;

    public ControllerCallback(MediaSessionController tracker, MediaController controller) {
        this.tracker = tracker;
        this.controller = controller;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        tracker.onPlaybackChanged(controller, state);
    }

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        tracker.onMetadataChanged(controller);
    }

    @Override
    public void onSessionDestroyed() {
        tracker.onSessionDestroyed(controller);
    }
}
