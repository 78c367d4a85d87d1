/*
 * Label sentinel for the undefined alphabet position, carrying the fixed text NONE and a constant
 * weight.
 */
package app.launcher;

public final class UndefinedSentinel extends OrderedLabel {
    public final long weightValue = 412316860416L;

    public final String label = "NONE";
    @Override
    public final long weight() {
        return weightValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Every instance is equal to every other, which fits the hash code being constant.
        return other instanceof UndefinedSentinel;
    }

    @Override
    public final int hashCode() {
        long w = weightValue;
        // Folds the 64-bit weight into an int by XORing its high and low halves.
        return (int) (w ^ (w >>> 32));
    }

    public UndefinedSentinel() {
        super(AlphabetPosition.UNDEFINED);
    }

    @Override
    public final CharSequence label() {
        return label;
    }
}
