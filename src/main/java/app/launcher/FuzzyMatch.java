/*
 * Value pair of a distance and a match index, with equality and hashing over both fields.
 * compareTo delegates to compareWith, which applies two selectors in a fixed order to both
 * objects. It returns the first nonzero comparison, so the first selector decides the order and
 * the second only breaks ties.
 */
package app.launcher;

public final class FuzzyMatch implements Comparable {
    public final int distance;
    public final int matchIndex;

    public FuzzyMatch(int distance, int matchIndex) {
        this.distance = distance;
        this.matchIndex = matchIndex;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareWith((FuzzyMatch) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuzzyMatch)) {
            return false;
        }
        FuzzyMatch fuzzyMatch = (FuzzyMatch) obj;
        if (this.distance != fuzzyMatch.distance) {
            return false;
        }
        return this.matchIndex == fuzzyMatch.matchIndex;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, so equal objects hash equally. For example,
        // distance 2 and index 5 give 2*31+5 = 67.
        return (this.distance * 31) + this.matchIndex;
    }

    @Override
    public final String toString() {
        return "FuzzyMatch(distance=" + this.distance + ", matchIndex=" + this.matchIndex + ")";
    }

    public final int compareWith(FuzzyMatch fuzzyMatch) {
        ValueSelector[] selectors = {RawFieldAccessor.INSTANCE, ProtoFieldAccessor.INSTANCE};
        for (int i = 0; i < 2; i++) {
            ValueSelector selector = selectors[i];
            int compareValues = StdlibHelpers.compareValues((Comparable) selector.transform(this), (Comparable) selector.transform(fuzzyMatch));
            if (compareValues != 0) {
                return compareValues;
            }
        }
        return 0;
    }
}
