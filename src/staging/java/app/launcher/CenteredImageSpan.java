package app.launcher;

/** CenteredImageSpan. */
public class CenteredImageSpan {
}
