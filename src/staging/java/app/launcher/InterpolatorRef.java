package app.launcher;

/** InterpolatorRef. */
public class InterpolatorRef {
}
