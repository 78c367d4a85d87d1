package app.launcher;

/** The alphabet section of a stored app's label, as the label indexer finds it. */
public final class LabelSections implements StringCodec, SectionLookup {
    private final LabelIndexer indexer = new LabelIndexer();

    @Override
    public String getSection(String label) {
        return indexer.getSectionLabel(label);
    }

    @Override
    public String getSectionLabel(String label) {
        return indexer.getSectionLabel(label);
    }
}
