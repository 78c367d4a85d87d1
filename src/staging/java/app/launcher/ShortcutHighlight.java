package app.launcher;

/** ShortcutHighlight. */
public class ShortcutHighlight {
    // app/launcher/ComponentRegistry.java:78  ShortcutHighlight.SE_HI_HIDDEN, new ItemFactory(blacklistStore, 0));
    public static Object SE_HI_HIDDEN;
    // app/launcher/SaveEntryResolver.java:34  ShortcutHighlight highlight = ShortcutHighlight.SE_HI_LAST_RESULT;
    public static ShortcutHighlight SE_HI_LAST_RESULT;
    // app/launcher/ComponentRegistry.java:75  ShortcutHighlight.SE_HI_NONE, new ItemFactory(blacklistStore, 1));
    public static Object SE_HI_NONE;
    public int intValue;
    // app/launcher/IconCollector.java:426  ((List) ((ListHolder) obj3).items).add(new ShortcutHighlight(intValue));
    public ShortcutHighlight(int intValue) {
        this.intValue = intValue;
    }
}
