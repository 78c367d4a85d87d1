package app.launcher;

/** What an editor's items are made with: the launcher items' dependencies and the store of their shortcuts. */
public class ItemEnvironment {
    public final FirstValue iconProvider;
    public final ItemStore shortcutProvider;

    public ItemEnvironment(FirstValue iconProvider, ItemStore shortcutProvider) {
        this.iconProvider = iconProvider;
        this.shortcutProvider = shortcutProvider;
    }
}
