/*
 * Holds an int index paired with an arbitrary value, with equality and hashing based on both.
 */
package app.launcher;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // Identical references are equal at once; otherwise the other object must be an
        // IndexedValue with the same index and a value that ObjectUtils.areEqual accepts.
        if (this != o) {
            if (!(o instanceof IndexedValue)) {
                return false;
            } else {
                IndexedValue other = (IndexedValue) o;
                int otherIndex = other.index;
                if (this.index != otherIndex) {
                    return false;
                } else if (!ObjectUtils.areEqual(this.value, other.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null value adds 0, so index 2 with a null value hashes to 62.
        int result = this.index * 31;
        Object value = this.value;
        result = result + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
