package app.launcher;

/** TrimPolicy. */
public class TrimPolicy {
}
