/*
 * Immutable key naming a media period by uid, ad group index, ad index, position in microseconds
 * and window sequence number. Each shorter constructor fills its missing values with -1. Equality
 * and hashing use all five fields, so the uid must be non-null.
 */
package app.launcher;

public final class MediaPeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndex;
    public final long positionUs;
    public final int windowSequenceNumber;

    public MediaPeriodKey(Object uid) {
        // With only a uid, the position is also -1.
        this(-1L, uid);
    }

    public MediaPeriodKey(long positionUs, Object periodUid) {
        this(periodUid, -1, -1, positionUs, -1);
    }

    public MediaPeriodKey(int windowSequenceNumber, long positionUs, Object periodUid) {
        this(periodUid, -1, -1, positionUs, windowSequenceNumber);
    }

    public MediaPeriodKey(Object periodUid, int adGroupIndex, int adIndex, long positionUs, int windowSequenceNumber) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
        this.positionUs = positionUs;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    public final MediaPeriodKey withPeriodUid(Object periodUid) {
        // Returns this same instance when the uid is unchanged, so no new object is made.
        if (this.periodUid.equals(periodUid)) {
            return this;
        }
        return new MediaPeriodKey(periodUid, this.adGroupIndex, this.adIndex, this.positionUs, this.windowSequenceNumber);
    }

    public final boolean hasAdGroup() {
        // -1 is the "no ad group" value the shorter constructors set.
        return this.adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaPeriodKey)) {
            return false;
        }
        MediaPeriodKey other = (MediaPeriodKey) o;
        return this.periodUid.equals(other.periodUid) && this.adGroupIndex == other.adGroupIndex && this.adIndex == other.adIndex && this.positionUs == other.positionUs && this.windowSequenceNumber == other.windowSequenceNumber;
    }

    @Override
    public final int hashCode() {
        int result = this.periodUid.hashCode();
        // 527 is 17 × 31 added to the uid hash; the cast keeps only the low 32 bits of positionUs.
        return ((((((((result + 527) * 31) + this.adGroupIndex) * 31) + this.adIndex) * 31) + ((int) this.positionUs)) * 31) + this.windowSequenceNumber;
    }
}
