package common;

/** The shape app icons are drawn in. */
public interface IconShapeSettings {
    int iconShape();
}
