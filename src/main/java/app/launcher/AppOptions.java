package app.launcher;

/** An app's options screen: the app it edits (its label as the user sees it). */
public final class AppOptions {
    public final App app;

    public AppOptions(CharSequence label) {
        this.app = new App(label);
    }

    /** The app the options are about. */
    public static final class App {
        public final CharSequence packageUserKey;

        public App(CharSequence packageUserKey) {
            this.packageUserKey = packageUserKey;
        }
    }
}
