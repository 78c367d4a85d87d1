package app.launcher;

/** BadgeLayer. */
public class BadgeLayer {
    // app/launcher/DialogActionLambda.java:468  ((BadgeLayer) first).drawable,
    public BadgeLayer drawable;
}
