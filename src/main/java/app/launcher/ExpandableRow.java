package app.launcher;

/** A row of an editor's section for an item: its summary, the selection it belongs to and whether it is on. */
public class ExpandableRow extends PreferenceItem {
    public final CharSequence summary;
    public final SelectionState selection;
    public boolean expanded;

    public ExpandableRow(LauncherItem item, CommandData header, CharSequence summary, SelectionState selection,
            boolean expanded) {
        super(0, item, HsiIdGenerator.createId(item, 3), header);
        this.summary = summary;
        this.selection = selection;
        this.expanded = expanded;
    }
}
