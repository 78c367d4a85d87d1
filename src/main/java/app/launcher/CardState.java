package app.launcher;

/** The state of a notification card: its warnings, the entry it highlights, and what to dispose when it goes. */
public final class CardState {
    public Iterable warnings;
    public EntryItem stateHolder;
    public Object disposable;

    public CardState(Iterable warnings) {
        this.warnings = warnings;
    }
}
