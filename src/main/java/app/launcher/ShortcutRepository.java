package app.launcher;

public class ShortcutRepository implements SearchProvider {
    public SearchFragment arg2;
    public ShortcutSettings arg3;
    public StateHolder stateHolder;
    public TimeFormatter timePrinter;
    public ShortcutRepository(StateHolder stateHolder, TimeFormatter timePrinter, SearchFragment arg2, ShortcutSettings arg3) {
        this.stateHolder = stateHolder;
        this.timePrinter = timePrinter;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
