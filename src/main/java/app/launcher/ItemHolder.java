/*
 * Wraps a launcher item as an item reference that is never a placeholder, keeping the default
 * Object string form.
 */
package app.launcher;

public final class ItemHolder implements ItemReference {

    public final LauncherItem item;

    @Override
    public final LauncherItem getItem() {
        return this.item;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    @Override
    public final boolean isPlaceholder() {
        return false;
    }

    public ItemHolder(LauncherItem item) {
        this.item = item;
    }
}
