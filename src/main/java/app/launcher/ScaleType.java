/*
 * The two ways of sizing content to its bounds: fill or fit.
 */
package app.launcher;

public enum ScaleType {
    FILL,
    FIT
}
