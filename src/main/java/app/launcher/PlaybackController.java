package app.launcher;

/** Controls a media playback from its events: seeking and the end. */
public interface PlaybackController {
    void onSeek(int position);

    void onEnd();
}
