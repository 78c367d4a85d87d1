package app.launcher;

/** The rank a comparator orders items by. */
public interface KeyExtractor {
    int extract(Object item);
}
