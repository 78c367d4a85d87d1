package app.launcher;

/** LabelIndexer. */
public class LabelIndexer {
    // app/launcher/DialogActionLambda.java:334  String normalizedTitle = indexer.normalize(title);
    public String normalize(String p0) {
        throw new UnsupportedOperationException("LabelIndexer: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:333  SortKey sortKey = indexer.sortKeyOf(title);
    public SortKey sortKeyOf(String p0) {
        throw new UnsupportedOperationException("LabelIndexer: not written yet (A1)");
    }
}
