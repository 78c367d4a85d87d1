/*
 * Declares a memberless marker annotation, kept in class files but not visible at runtime by
 * default.
 */
package app.launcher;

public @interface CacheMarker {
}
