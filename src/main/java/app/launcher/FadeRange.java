package app.launcher;

/** Where a weight rises from 0 (up to fadeInEnd) and falls back to 0 (from fadeOutStart to fadeOutEnd). */
public final class FadeRange {
    public final float fadeInEnd;
    public final float fadeOutStart;
    public final float fadeOutEnd;

    public FadeRange(float fadeInEnd, float fadeOutStart, float fadeOutEnd) {
        this.fadeInEnd = fadeInEnd;
        this.fadeOutStart = fadeOutStart;
        this.fadeOutEnd = fadeOutEnd;
    }
}
