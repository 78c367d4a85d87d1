/*
 * Declares three modes, in ordinal order IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL.
 */
package app.launcher;

public enum PerformanceRespectMode {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL,
}
