package app.launcher;

/** The in-app review client: the app's side of the Play Store's review service. */
public class ReviewClient {
    /** The log of the review client. */
    public static final ReviewLogger logger = new ReviewLogger("PlayCore");
    public PlayContext arg0;
    public ReviewClient(PlayContext arg0) {
        this.arg0 = arg0;
    }
}
