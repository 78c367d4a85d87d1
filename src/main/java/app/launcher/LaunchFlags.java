package app.launcher;

/** The key of an action entry of the item info page: its id and item type. */
public final class LaunchFlags extends ItemKey {
    public LaunchFlags(int id, int itemType) {
        super(id, itemType);
    }
}
