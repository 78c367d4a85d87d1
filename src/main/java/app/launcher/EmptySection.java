package app.launcher;

/** The empty sort label (an AppCategory with no text) of items that are not sorted by name. */
public final class EmptySection {
    public static final AppCategory INSTANCE = new AppCategory("", "");
    /** Same as {@link #INSTANCE}. */
    public static final AppCategory category = INSTANCE;

    private EmptySection() {
    }
}
