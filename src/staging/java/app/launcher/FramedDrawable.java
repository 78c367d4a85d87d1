package app.launcher;

/** FramedDrawable. */
public class FramedDrawable {
}
