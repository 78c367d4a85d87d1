package app.launcher;

import java.text.CollationKey;
import java.text.Collator;

/** The key a label sorts by: the locale's collation of the label, compared without case and accents. */
public class SortKey implements Comparable<SortKey> {
    public final String source;
    /** The label the key was made from (the source). */
    public final String text;
    private final CollationKey key;

    public SortKey(String source) {
        this.source = source == null ? "" : source;
        this.text = this.source;
        Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);
        this.key = collator.getCollationKey(this.source);
    }

    @Override
    public int compareTo(SortKey other) {
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SortKey && compareTo((SortKey) o) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(key.toByteArray());
    }

    @Override
    public String toString() {
        return source;
    }
}
