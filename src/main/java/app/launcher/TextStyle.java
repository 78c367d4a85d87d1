package app.launcher;

/**
 * Mutable holder; textSize starts at 0 and fontFamily at null.
 */
public final class TextStyle {
    public float textSize;
    public String fontFamily;
}
