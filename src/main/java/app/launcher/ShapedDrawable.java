package app.launcher;

/** A drawable already drawn in the shape of an adaptive icon (so it is not framed again). */
public interface ShapedDrawable {
}
