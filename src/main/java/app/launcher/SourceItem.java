package app.launcher;

/** A row built from the source of its item. */
public class SourceItem {
    public final ItemSource source;

    public SourceItem(ItemSource source) {
        this.source = source;
    }
}
