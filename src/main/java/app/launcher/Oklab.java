/*
 * Immutable holder of three doubles, l, a and b, with value equality and a clamped linear blend
 * between two instances. Equality compares each component with Double.compare, so NaN matches NaN
 * while 0.0 and -0.0 differ, and hashCode uses the same bit patterns so the two stay consistent.
 */
package app.launcher;

import kotlin.ranges.RangesKt;

public final class Oklab {
    public static final EmptyHolder Companion = new EmptyHolder();

    public final double a;

    public final double b;

    public final double l;

    public Oklab(double l, double a, double b) {
        this.l = l;
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Oklab)) {
            return false;
        }
        Oklab oklab = (Oklab) obj;
        if (Double.compare(this.l, oklab.l) != 0) {
            return false;
        }
        if (Double.compare(this.a, oklab.a) != 0) {
            return false;
        }
        if (Double.compare(this.b, oklab.b) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.l);
        long doubleToLongBits2 = Double.doubleToLongBits(this.a);
        long doubleToLongBits3 = Double.doubleToLongBits(this.b);
        // Each double's 64-bit pattern is folded to 32 bits by XOR of its halves, then combined as
        // ((hl*31)+ha)*31+hb.
        return (((((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits)) * 31) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2))) * 31) + ((int) ((doubleToLongBits3 >>> 32) ^ doubleToLongBits3));
    }

    @Override
    public final String toString() {
        return "Oklab(l=" + this.l + ", a=" + this.a + ", b=" + this.b + ")";
    }

    /**
     * Result is other*ratio + this*(1-ratio) per component, so ratio 0 gives this object's values
     * and 1 gives other's, before clamping; e.g. l of 0.2 here and 0.6 in other at ratio 0.25
     * gives 0.3.
     */
    public final Oklab mix(Oklab other, double ratio) {
        // Written as negated comparisons so NaN also fails and throws IllegalArgumentException.
        if (!(0.0d <= ratio) || !(ratio <= 1.0d)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        double d = 1.0d - ratio;
        // l is clamped to [0,1] and a, b to [-0.5,0.5]; a of 0.8 and 0.4 mixed at 0.5 gives 0.6,
        // stored as 0.5.
        return new Oklab(((Number) RangesKt.coerceIn(Double.valueOf((other.l * ratio) + (this.l * d)), RangesKt.rangeTo(0.0d, 1.0d))).doubleValue(), ((Number) RangesKt.coerceIn(Double.valueOf((other.a * ratio) + (this.a * d)), RangesKt.rangeTo(-0.5d, 0.5d))).doubleValue(), ((Number) RangesKt.coerceIn(Double.valueOf((other.b * ratio) + (this.b * d)), RangesKt.rangeTo(-0.5d, 0.5d))).doubleValue());
    }
}
