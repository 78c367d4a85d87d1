package app.launcher;

/** ShapedDrawable. */
public class ShapedDrawable {
}
