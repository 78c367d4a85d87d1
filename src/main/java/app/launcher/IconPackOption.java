package app.launcher;

/**
 * An entry of an icon pack list (the icon pack dialogs): the installed pack it stands for, or none for the entry that
 * sets an item back to the app's own icon.
 */
public final class IconPackOption extends AbstractMarker2 {
    public final IconPackInfo info;

    public IconPackOption(IconPackInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconPackOption)) return false;
        IconPackInfo o = ((IconPackOption) other).info;
        return info == null ? o == null : o != null && info.packageName.equals(o.packageName);
    }

    @Override
    public int hashCode() {
        return info == null ? 0 : info.packageName.hashCode();
    }
}
