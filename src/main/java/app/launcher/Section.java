package app.launcher;

/** A section of a list: its label (e.g. a letter of the alphabet scrollbar) and the adapter position it starts at. */
public final class Section {
    /** The group of items above the list's first section. */
    public static final Section HEADER = new Section(OrderedLabel.DEFAULT, -1);
    /** The group of items after the list's sections. */
    public static final Section FOOTER = new Section(OrderedLabel.DEFAULT, -1);
    /** The group of notification items. */
    public static final Section NOTIFICATIONS = new Section(OrderedLabel.DEFAULT, -1);

    public final OrderedLabel label;
    /** The adapter position of the section's first item, -1 if it has none. */
    public final int position;

    public Section(OrderedLabel label, int position) {
        this.label = label;
        this.position = position;
    }

    @Override
    public String toString() {
        return "Section(" + label + ", " + position + ")";
    }

    /** The group of wallpaper categories (between a list's header and footer items). */
    public static final Section CATEGORIES = new Section(OrderedLabel.DEFAULT, -1);
}
