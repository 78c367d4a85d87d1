package app.launcher;

/** ChangelogSheet. */
public class ChangelogSheet {
    // app/launcher/LauncherActionLambda.java:40  Analytics.track(((ChangelogSheet) this.first).analytics, "changelog_blogpost_opened");
    public ChangelogSheet analytics;
}
