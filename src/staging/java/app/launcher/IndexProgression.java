package app.launcher;

/** IndexProgression. */
public class IndexProgression {
    // app/launcher/DialogActionLambda.java:171  Integer.valueOf(range.last), 17);
    public Object last;
}
