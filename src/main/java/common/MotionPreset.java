package common;

/** How a screen's motion layout starts: where its transition stands and whether touches drive it. */
public enum MotionPreset {
    /** At the start of the transition, driven by scrolls and swipes. */
    Default(0f, true),
    /** At the end of the transition (collapsed), fixed. */
    Collapsed(1f, false);

    public final float progress;
    public final boolean interactive;

    MotionPreset(float progress, boolean interactive) {
        this.progress = progress;
        this.interactive = interactive;
    }
}
