package app.launcher;

/** DrawableLoader. */
public class DrawableLoader {
    // app/launcher/DialogLambda2.java:96  pl.setRowEnabled(drawableLoader.checkbox, false);
    public Object checkbox;
}
