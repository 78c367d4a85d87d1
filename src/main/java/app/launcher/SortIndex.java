package app.launcher;

/** Where an item of a sectioned list stands: its section and its position in it. */
public final class SortIndex {
    public final Section section;
    public final int index;

    public SortIndex(Section section, int index) {
        this.section = section;
        this.index = index;
    }
}
