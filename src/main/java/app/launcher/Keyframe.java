/*
 * Plain data holder for one keyframe's label, timing, placement, color, repeat and transform
 * values, with a hash built from only some of those fields.
 */
package app.launcher;

import android.graphics.PointF;

public final class Keyframe {

    public String label;
    public String name;
    public boolean enabled;

    public float time;
    public int gravity;
    public float offsetY;
    public int colorIndex;

    public int repeatCount;

    public float alpha;
    public float scale;
    public PointF startPoint;
    public PointF endPoint;

    public int pivotMode;

    @Override
    public final int hashCode() {
        // name must be non-null or hashing throws; enabled, time, gravity, scale and both points
        // are left out of the hash.
        int nameHash = name.hashCode() * 31;
        // offsetY is added to the mixed label hash and the sum is truncated to int before the next
        // multiply.
        int labelHash = (int) (Failures.mixHash(label, nameHash, 31) + offsetY) * 31;
        int modeHash = (Failures.hashOf(pivotMode) + labelHash) * 31 + repeatCount;
        long alphaBits = Float.floatToRawIntBits(alpha);
        return (modeHash * 31 + (int) (alphaBits ^ alphaBits >>> 32)) * 31 + colorIndex;
    }
}
