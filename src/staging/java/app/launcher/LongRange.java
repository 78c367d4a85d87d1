package app.launcher;

/** LongRange. */
public class LongRange {
}
