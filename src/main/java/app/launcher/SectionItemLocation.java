package app.launcher;

/** Where a row of a presenter's section is: its index among the section's rows, the row, and the section's provider. */
public class SectionItemLocation extends ItemLocation {
    public final int index;
    public final ListItem item;
    public final Object provider;

    public SectionItemLocation(int index, ListItem item, Object provider) {
        this.index = index;
        this.item = item;
        this.provider = provider;
    }
}
