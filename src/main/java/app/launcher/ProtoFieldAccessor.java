package app.launcher;

/** Where a fuzzy match starts (compared after the distance: the earlier match sorts first). */
public final class ProtoFieldAccessor implements ValueSelector {
    public static final ProtoFieldAccessor INSTANCE = new ProtoFieldAccessor();

    private ProtoFieldAccessor() {
    }

    @Override
    public Object transform(Object item) {
        return ((FuzzyMatch) item).matchIndex;
    }
}
