package app.launcher;

/** ReviewClient. */
public class ReviewClient {
    public PlayContext arg0;
    // app/launcher/ScopedTask.java:190  return new ReviewClient(new PlayContext(context4));
    public ReviewClient(PlayContext arg0) {
        this.arg0 = arg0;
    }
}
