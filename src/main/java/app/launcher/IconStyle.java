package app.launcher;

/** IconStyle. */
public class IconStyle {
    // app/launcher/DialogActionLambda.java:464  ((IconStyle) second).tint, (Rect) third, true, 16);
    public IconStyle tint;
}
