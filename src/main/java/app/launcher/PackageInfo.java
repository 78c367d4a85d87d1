/*
 * Immutable record of a package entry with a key, name, timestamp, label, tag and an int of bit
 * flags, exposed through StatusInfo. The computed checks read bits of flags: 2 marks shared, 8
 * voided, 128 or a name matching "test" marks a test entry, bit 16 rules out deletable, and bits 1
 * and 1024 are needed for both deletable and recoverable. equals compares all six fields and
 * hashCode mixes the same six with multiplier 31.
 */
package app.launcher;

public final class PackageInfo implements StatusInfo {

    public final String label;
    public final long timestamp;

    public final String name;
    public final String tag;

    public final int flags;
    public final String key;

    public PackageInfo(String str, String str2, long j, String str3, String str4, int i) {
        this.key = str;
        this.name = str2;
        this.timestamp = j;
        this.label = str3;
        this.tag = str4;
        this.flags = i;
    }

    public static PackageInfo copy(PackageInfo packageInfo, String str, long j, String str2, int i, int i2) {
        // Each set bit of i2 keeps this entry's value for its field (2 name, 4 timestamp, 8 label,
        // 32 flags) and a clear bit takes the matching argument; for example i2 = 6 keeps name and
        // timestamp and takes str2 and i.
        return new PackageInfo(
                (i2 & 1) != 0 ? packageInfo.key : null,
                (i2 & 2) != 0 ? packageInfo.name : str,
                (i2 & 4) != 0 ? packageInfo.timestamp : j,
                (i2 & 8) != 0 ? packageInfo.label : str2,
                (i2 & 16) != 0 ? packageInfo.tag : null,
                (i2 & 32) != 0 ? packageInfo.flags : i);
    }

    // Computed properties

    public final boolean isDeletable() {
        if (isShared()) {
            return false;
        }

        // Example: flags 1025 (bits 1 and 1024, no 2 or 16) is deletable unless it is a test
        // entry, while 1027 adds the shared bit and was already rejected above.
        int everything = flags;
        if ((everything & 16) == 16) {
            return false;
        }
        if ((everything & 1) == 1 && (everything & 1024) == 1024) {
            return isTest() == false;
        }
        return false;
    }

    public final boolean isTest() {
        // Either bit 128 or a match of name against "test" through BlankCheck marks a test entry.
        return (flags & 128) == 128 || BlankCheck.matches(this.name, "test", false);
    }

    public final boolean isVoided() {
        return (this.flags & 8) == 8 ? true : false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageInfo)) {
            return false;
        }
        PackageInfo packageInfo = (PackageInfo) obj;

        String str = this.key;
        String str2 = packageInfo.key;
        if (!StringUtils.areEqual(str, str2)) {
            return false;
        }
        if (!StringUtils.areEqual(this.name, packageInfo.name)) {
            return false;
        }
        long j = this.timestamp;
        long j2 = packageInfo.timestamp;
        if (j != j2) {
            return false;
        }

        if (!StringUtils.areEqual(this.label, packageInfo.label)) {
            return false;
        }
        if (!StringUtils.areEqual(this.tag, packageInfo.tag)) {
            return false;
        }
        int i = this.flags;
        int i2 = packageInfo.flags;
        return i == i2;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in equals order, multiplying by 31 between steps; the long timestamp
        // is reduced to an int by xoring its two halves, and a null tag adds 0.
        int hashCode = this.key.hashCode() * 31;

        int hashCode2 = HashUtils.hashStep(this.name, hashCode, 31);

        long j = this.timestamp;
        int hashCode3 = HashUtils.hashStep(this.label, (hashCode2 + ((int) (j ^ (j >>> 32)))) * 31, 31);
        String str = this.tag;
        return (hashCode3 + (str == null ? 0 : str.hashCode())) * 31 + this.flags;
    }

    // Not voided, flag 1024 and shared set, flag 1 set, and not a test entry
    public final boolean isRecoverable() {
        // Example: flags 1027 (bits 1, 2 and 1024) is recoverable unless it is a test entry, but
        // 1035 adds the voided bit 8 and returns false here.
        if (isVoided()) {
            return false;
        }
        int everything = flags;
        if ((everything & 1024) == 1024) {
            if (isShared() == false) {
                return false;
            }
            if ((everything & 1) == 1) {
                return isTest() == false;
            }
        }
        return false;
    }

    // StatusInfo interface implementation

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isShared() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final String describe() {
        String orderDetails = ViewUtils.formatOrderDetails(this);
        String tint;
        if (isVoided()) {
            tint = " (Voided)";
        } else {
            tint = "";
        }
        // Appends the raw flags number and, for a voided entry, a Voided marker after the
        // formatted order details.
        return orderDetails + "\nflags: " + flags + tint;
    }

    @Override
    public final String toString() {
        return "Pe(s='" + name + "', f=" + flags + ")";
    }
}
