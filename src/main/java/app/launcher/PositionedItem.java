/*
 * Holds an item source together with an integer index; the source is also handed to SourceItem.
 */
package app.launcher;

public final class PositionedItem extends SourceItem {
    public final ItemSource source;
    public final int index;

    public PositionedItem(ItemSource source, int index) {
        super(source);
        this.index = index;
        this.source = source;
    }
}
