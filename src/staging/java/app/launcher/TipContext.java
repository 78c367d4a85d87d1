package app.launcher;

/** TipContext. */
public class TipContext {
    // app/launcher/AppLauncher.java:117  (DialogFactory) tipContext.host, tipContext,
    public DialogFactory host;
}
