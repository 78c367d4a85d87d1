package app.launcher;

/** TutorialHost. */
public class TutorialHost {
    // app/launcher/LauncherLambda.java:300  DialogFactory2.putBoolean(host.context, "dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", false);
    public android.content.SharedPreferences context;
    // app/launcher/LauncherLambda.java:299  host.showMostUsedTutorial = false;
    public boolean showMostUsedTutorial;
}
