/*
 * A major.minor.patch version with a pre-release label. Ordering goes through a lazily computed
 * BigInteger key built from the instance. Equality and hashing use only the three numbers. The
 * text form leaves out the suffix when the label is blank.
 */
package app.launcher;

import java.math.BigInteger;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion INITIAL;

    /**
     * getValue computes the key on first use and returns it on later calls; compareTo casts it to
     * BigInteger.
     */
    public final LazyIntent sortKey$delegate;
    public final String preRelease;
    public final int major;
    public final int minor;
    public final int patch;

    static {
        new SemanticVersion(0, 0, 0, "");
        // Of the three instances built here, only 0.1.0 is kept, as INITIAL.
        INITIAL = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    public SemanticVersion(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        this.sortKey$delegate = new LazyIntent(new ScopedTask(4, this));
    }

    @Override
    public final int compareTo(Object o) {
        SemanticVersion other = (SemanticVersion) o;
        // Both sides must be SemanticVersion, otherwise the cast throws ClassCastException.
        return ((BigInteger) this.sortKey$delegate.getValue()).compareTo((BigInteger) other.sortKey$delegate.getValue());
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semanticVersion = (SemanticVersion) other;
        while (true) {
            // preRelease takes no part in this check, so 1.0.0 with or without a label counts as
            // equal.
            if (this.major != semanticVersion.major || this.minor != semanticVersion.minor || this.patch != semanticVersion.patch) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // 527 equals 17*31. For 1.2.3 the result is (528*31+2)*31+3 = 507473.
        return ((((527 + this.major) * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        // A blank label adds no suffix; any other label goes through Failures.prefixed with "-".
        boolean isBlank = BlankCheck.isBlank(this.preRelease);
        String str2 = this.preRelease;
        if (isBlank) {
            str = "";
        } else {
            str = Failures.prefixed("-", str2);
        }
        return Failures.appendAndToString(sb, this.patch, str);
    }
}
