package app.launcher;

import java.util.Comparator;

/**
 * An extension of {@link java.util.Comparator} allowing to support an {@linkplain #inverted()
 * inversion} of the compare function.
 */
public abstract class InvertibleComparator implements Comparator {

    /**
     * Each call wraps this in a new InvertedComparator; nothing is cached.
     */
    public InvertibleComparator inverted() {
        return new InvertedComparator(this);
    }
}
