package app.launcher;

/** The stage of an image list's loading: shown as loaded (DEFAULT), loading ahead (PRELOADING), or fading in. */
public enum ImageLoadStage {
    DEFAULT,
    PRELOADING,
    ANIMATING_IN
}
