package app.launcher;

/** IconSpec. */
public class IconSpec {
    public IconSource source;
    public int intValue;
    // app/launcher/DialogActionLambda.java:271  spec = new IconSpec(source, intValue);
    public IconSpec(IconSource source, int intValue) {
        this.source = source;
        this.intValue = intValue;
    }
}
