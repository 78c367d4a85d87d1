package app.launcher;

/** The events of a media playback and of the permission requests it makes. */
public interface PlaybackEvents {
    void onSeek(int position);

    void onPrepared();

    void onStop();

    void onEnd();

    void onReset();

    void onIdle();

    void onPermissionsResult(Object result);
}
