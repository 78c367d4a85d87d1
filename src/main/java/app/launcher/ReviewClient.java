package app.launcher;

/** The in-app review client: the app's side of the Play Store's review service. */
public class ReviewClient {
    /** The log of the review client. */
    public static final ReviewLogger logger = new ReviewLogger("PlayCore");
    public PlayContext playContext;
    public ReviewClient(PlayContext playContext) {
        this.playContext = playContext;
    }
}
