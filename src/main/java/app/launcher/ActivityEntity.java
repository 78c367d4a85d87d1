/*
 * Immutable value record of one activity interval (a type code, start time, duration, time-zone
 * offset and flags), compared and hashed field by field so that equal records match in hash-based
 * collections.
 */
package app.launcher;

public final class ActivityEntity {
    public static final ActivityEntityCompanion Companion = new ActivityEntityCompanion();
    public final int type;
    public final long startTimeMillis;
    public final long durationMillis;
    public final int timeZoneOffsetMillis;
    public final int flags;

    /**
     * Argument order differs from field order: the three ints come first (type, offset, flags),
     * then the two longs (start, duration); e.g. new ActivityEntity(1, 3600000, 0, 1000L, 500L)
     * starts at 1000 and lasts 500.
     */
    public ActivityEntity(int i, int i2, int i3, long j, long j2) {
        this.type = i;
        this.startTimeMillis = j;
        this.durationMillis = j2;
        this.timeZoneOffsetMillis = i2;
        this.flags = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityEntity)) {
            return false;
        }
        ActivityEntity activityEntity = (ActivityEntity) obj;
        if (this.type != activityEntity.type || this.startTimeMillis != activityEntity.startTimeMillis || this.durationMillis != activityEntity.durationMillis || this.timeZoneOffsetMillis != activityEntity.timeZoneOffsetMillis || this.flags != activityEntity.flags) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.type * 31;
        long j = this.startTimeMillis;
        long j2 = this.durationMillis;
        // Each long is folded to an int by XOR-ing its high and low 32 bits before the
        // 31-multiplier chaining, so the upper halves of the times still affect the hash.
        return ((((((i + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + this.timeZoneOffsetMillis) * 31) + this.flags;
    }

    @Override
    public final String toString() {
        return "ActivityEntity(type=" + this.type + ", startTimeMillis=" + this.startTimeMillis + ", durationMillis=" + this.durationMillis + ", timeZoneOffsetMillis=" + this.timeZoneOffsetMillis + ", flags=" + this.flags + ")";
    }
}
