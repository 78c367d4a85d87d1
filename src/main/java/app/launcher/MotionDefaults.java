package app.launcher;

/** Named motion specs the launcher attaches to motion layouts. */
public enum MotionDefaults {
    DEFAULT_SPEC
}
