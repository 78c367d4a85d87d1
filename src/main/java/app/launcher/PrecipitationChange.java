/*
 * Value type for a precipitation period: start and end times in milliseconds, a peak amount and a
 * derived heavy flag. equals, hashCode and toString use only the first three values.
 */
package app.launcher;

public final class PrecipitationChange {
    public final long startMillis;
    public final long endMillis;
    public final float maxPrecipitationAmount;
    public final Boolean heavy;

    public PrecipitationChange(float maxPrecipitationAmount, long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.maxPrecipitationAmount = maxPrecipitationAmount;
        // Below 0.1 gives FALSE and above 0.25 gives TRUE; 0.1 to 0.25 inclusive, or NaN, gives
        // null. For example, 0.2 gives null.
        this.heavy = maxPrecipitationAmount < 0.1f ? Boolean.FALSE : (maxPrecipitationAmount > 0.25f ? Boolean.TRUE : null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrecipitationChange)) {
            return false;
        }
        PrecipitationChange other = (PrecipitationChange) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // floatToIntBits value used in hashCode.
        return this.startMillis == other.startMillis
                && this.endMillis == other.endMillis
                && Float.compare(this.maxPrecipitationAmount, other.maxPrecipitationAmount) == 0;
    }

    @Override
    public int hashCode() {
        // Folds each long's high and low 32 bits together, as Long.hashCode does, then chains the
        // three parts with a factor of 31.
        return (((int) (this.startMillis ^ (this.startMillis >>> 32))) * 31
                + (int) (this.endMillis ^ (this.endMillis >>> 32))) * 31
                + Float.floatToIntBits(this.maxPrecipitationAmount);
    }

    @Override
    public String toString() {
        return "PrecipitationChangeEvent(startMillis=" + this.startMillis + ", endMillis="
                + this.endMillis + ", maxPrecipitationAmount=" + this.maxPrecipitationAmount + ")";
    }
}
