package app.launcher;

/** Maps a label to its alphabet section and the section's display label. */
public interface SectionLookup {
    String getSection(String label);

    String getSectionLabel(String label);
}
