package app.launcher;

/** HolderWrapper. */
public class HolderWrapper {
    // app/launcher/LauncherLambda.java:319  ((HolderWrapper) target).target.getClass();
    public HolderWrapper target;
}
