package app.launcher;

/** The shapes of weight curves (DEFAULT: exponential decay). */
public enum CurveStyles {
    DEFAULT,
    LINEAR
}
