package app.launcher;

final class CharInterval extends CharBounds {
    public CharInterval(char start, char end) {

        super(start,end);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CharInterval)) {
            return false;
        }
        if (!isEmpty() || !((CharInterval) other).isEmpty()) {
            char c = first;
            char otherFirst = ((CharInterval) other).first;
            if (c != otherFirst) {
                return false;
            }
            char otherLast = ((CharInterval) other).last;
            if (last != otherLast) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (first * 31) + last;
    }

    public final boolean isEmpty() {
        if (CompareUtil.compare(first, last) > 0) {
            return true;
        }
        return false;
    }

    public final boolean contains(char value) {
        if (CompareUtil.compare(first, value) <= 0 && CompareUtil.compare(value, last) <= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(first);
        stringBuilder.append("..");
        stringBuilder.append(last);
        return stringBuilder.toString();
    }

    // Builds an empty interval (start after end); the instance is not kept
    static {
        new CharInterval('\u0001', '\u0000');
    }
}
