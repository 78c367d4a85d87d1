package app.launcher;

public class ShortcutRepository implements SearchProvider {
    public SearchFragment searchInput;
    public ShortcutSettings shortcutSettings;
    public StateHolder stateHolder;
    public TimeFormatter timePrinter;
    public ShortcutRepository(StateHolder stateHolder, TimeFormatter timePrinter, SearchFragment searchInput, ShortcutSettings shortcutSettings) {
        this.stateHolder = stateHolder;
        this.timePrinter = timePrinter;
        this.searchInput = searchInput;
        this.shortcutSettings = shortcutSettings;
    }
}
