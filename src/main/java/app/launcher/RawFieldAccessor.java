package app.launcher;

/** A fuzzy match's edit distance (compared first: the closer match sorts first). */
public final class RawFieldAccessor implements ValueSelector {
    public static final RawFieldAccessor INSTANCE = new RawFieldAccessor();

    private RawFieldAccessor() {
    }

    @Override
    public Object transform(Object item) {
        return ((FuzzyMatch) item).distance;
    }
}
