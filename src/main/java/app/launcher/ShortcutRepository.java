package app.launcher;

/** ShortcutRepository. */
public class ShortcutRepository implements SearchProvider {
    // NOTE !! incompatible types: ShortcutRepository cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:96  badge, carousel, iconRepository, menu});
    public SearchFragment arg2;
    public ShortcutSettings arg3;
    public StateHolder stateHolder;
    public TimeFormatter timePrinter;
    // app/launcher/ComponentRegistry.java:86  ShortcutRepository carousel = new ShortcutRepository(stateHolder, timePrinter,
    public ShortcutRepository(StateHolder stateHolder, TimeFormatter timePrinter, SearchFragment arg2, ShortcutSettings arg3) {
        this.stateHolder = stateHolder;
        this.timePrinter = timePrinter;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
    // NOTE !! incompatible types: ShortcutRepository cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:96  badge, carousel, iconRepository, menu});
}
