package app.launcher;

/** An entry that names a stored item (by its reference). */
public class ItemRefHolder {
    public final Object item;

    public ItemRefHolder(Object item) {
        this.item = item;
    }
}
