package app.launcher;

/**
 * Two constants, DARKEN and LIGHTEN, with no fields or methods.
 */
public enum ShadeMode {
    DARKEN,
    LIGHTEN;
}
