package app.launcher;

/**
 * Why a search result is highlighted (the hint shown under it): none, the open hotkey, a hidden app, recently
 * installed, the last result, or frequently searched. Enum-like: the constants compare by value, and a highlight can
 * also be made from its number (IconCollector's list of highlights).
 */
public final class ShortcutHighlight {
    public static final ShortcutHighlight SE_HI_NONE = new ShortcutHighlight(0);
    public static final ShortcutHighlight SE_HI_OPEN_HOTKEY = new ShortcutHighlight(1);
    public static final ShortcutHighlight SE_HI_HIDDEN = new ShortcutHighlight(2);
    public static final ShortcutHighlight SE_HI_RECENTLY_INSTALLED = new ShortcutHighlight(3);
    public static final ShortcutHighlight SE_HI_LAST_RESULT = new ShortcutHighlight(4);
    public static final ShortcutHighlight SE_HI_FREQUENTLY_SEARCHED = new ShortcutHighlight(5);

    public final int intValue;

    public ShortcutHighlight(int intValue) {
        this.intValue = intValue;
    }

    /** The highlight's number (its position in the list above). */
    public int ordinal() {
        return intValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShortcutHighlight && ((ShortcutHighlight) other).intValue == intValue;
    }

    @Override
    public int hashCode() {
        return intValue;
    }

    @Override
    public String toString() {
        return "ShortcutHighlight(" + intValue + ")";
    }
}
