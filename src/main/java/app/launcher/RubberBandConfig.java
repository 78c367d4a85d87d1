package app.launcher;

/** Which edges of a screen under the system bars get the bars' insets as padding. */
public enum RubberBandConfig {
    /** The bottom edge (the navigation bar). */
    DEFAULT
}
