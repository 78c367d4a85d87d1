/*
 * Lists the indicator animation styles. Each constant pairs a float scale factor and a Motion int
 * array with four integer settings, all stored unchanged.
 */
package app.launcher;

public enum IndicatorAnimationType {
    /**
     * Arguments follow the constructor's order: scaleFactor, scaleFactors, minDots, dotCount,
     * maxDots, radius. For example, SPRING has minDots 1 and radius 2.
     */
    DEFAULT(8.0f, Motion.LINEAR, 2, 4, 5, 3),
    SPRING(4.0f, Motion.EASE, 1, 4, 5, 2),
    WORM(4.0f, Motion.BOUNCE, 1, 3, 4, 2);

    public final float scaleFactor;
    public final int[] scaleFactors;
    public final int minDots;
    public final int dotCount;
    public final int maxDots;
    public final int radius;

    IndicatorAnimationType(float scaleFactor, int[] scaleFactors, int minDots, int dotCount, int maxDots, int radius) {
        this.scaleFactor = scaleFactor;
        this.scaleFactors = scaleFactors;
        this.minDots = minDots;
        this.dotCount = dotCount;
        this.maxDots = maxDots;
        this.radius = radius;
    }
}
