/*
 * Immutable pair of a hue and a name with value equality: two instances are equal when their hues
 * compare equal under Double.compare and their names are equal, and hashCode combines both fields
 * to match.
 */
package app.launcher;

public final class HueWithName {
    public final double hue;
    public final String name;

    public HueWithName(double hue, String name) {
        this.hue = hue;
        this.name = name;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "HueWithName(hue=" + this.hue + ", name=" + this.name + ")";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hue's 64 bits are folded into an int the way Double.hashCode does; name must be
        // non-null here, or this throws NullPointerException.
        long doubleToLongBits = Double.doubleToLongBits(this.hue);
        return this.name.hashCode() + (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HueWithName)) {
            return false;
        }
        HueWithName hueWithName = (HueWithName) o;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which agrees with the
        // bit-based hash above.
        if (Double.compare(this.hue, hueWithName.hue) != 0) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.name, hueWithName.name)) {
            return false;
        }
        return true;
    }
}
