package app.launcher;

/**
 * What the anycons explanation dialog (LambdaDispatcher's settings case 9) is built for: the video player its preview
 * video plays in (bound to the dialog's video view).
 */
public final class AnyconsExplanationHost {
    public final Object videoPlayer;

    public AnyconsExplanationHost(Object videoPlayer) {
        this.videoPlayer = videoPlayer;
    }
}
