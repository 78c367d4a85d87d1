package app.launcher;

/** Where a shortcut's icon is drawn: the icon sizes, which hold the icon loader. */
public final class ShortcutSource {
    public final IconPackRepository configProvider;

    public ShortcutSource(IconPackRepository configProvider) {
        this.configProvider = configProvider;
    }
}
