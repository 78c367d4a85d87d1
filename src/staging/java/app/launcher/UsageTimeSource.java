package app.launcher;

/** Tells how long apps were used in a span of time. */
public interface UsageTimeSource {
}
