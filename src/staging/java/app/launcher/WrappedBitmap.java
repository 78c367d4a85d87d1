package app.launcher;

/** WrappedBitmap. */
public class WrappedBitmap {
}
