/*
 * Pairs a string key with a value, but equality and hashing look only at the value. Two instances
 * with different keys and equal values therefore compare equal.
 */
package app.launcher;

public final class NamedValue {
    public static final IconFetcher Companion = new IconFetcher();
    public final String key;
    public final Object value;

    public NamedValue(String str, Object obj) {
        this.value = obj;
        this.key = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedValue)) {
            return false;
        }
        return StringUtils.isEqual(this.value, ((NamedValue) obj).value);
    }

    public final int hashCode() {
        // Throws NullPointerException when value is null.
        return this.value.hashCode();
    }
}
