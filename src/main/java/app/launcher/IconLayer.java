package app.launcher;

/** IconLayer. */
public class IconLayer {
    // app/launcher/DialogActionLambda.java:463  ((IconLayer) first).drawable,
    public IconLayer drawable;
}
