package app.launcher;

/** ActivityRefImpl. */
public class ActivityRefImpl {
}
