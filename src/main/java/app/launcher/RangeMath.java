/*
 * Maps a value to its 0..1 position between two bounds, then builds a fade weight from two such
 * positions: the weight rises up to fadeInEnd and falls between fadeOutStart and fadeOutEnd.
 */
package app.launcher;

public final class RangeMath {
    public static float inverseLerp(float min, float max, float value) {
        if (min == max) {
            value = (value > min) ? 1.0F : 0.0F;
        } else {
            float low = Math.min(min, max);
            float high = Math.max(min, max);
            // Clamping first keeps the result within 0..1, so inverseLerp(0, 10, 15) gives 1.
            // Equal bounds give a step at min.
            value = (Math.min(Math.max(value, low), high) - min) / (max - min);
        } 
        return value;
    }
    
    public static final float computeWeight(RangeMath math, FadeRange range, float value) {
        math.getClass();
        range.getClass();
        // With fadeInEnd 0.2 and value 0.1, the rise term is 0.5. The smaller of the two terms
        // wins.
        return Math.min(inverseLerp(0.0F, range.fadeInEnd, value), 1.0F - inverseLerp(range.fadeOutStart, range.fadeOutEnd, value));
    }
}
