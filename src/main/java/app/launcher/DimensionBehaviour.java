/*
 * Lists four ways a dimension can be sized, from a fixed value to matching its parent.
 */
package app.launcher;

public enum DimensionBehaviour {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT
}
