package app.launcher;

/** An observer accepted for a source (a home screen prompt source); the section its tile goes to and the observer that selects it. */
public final class Config {
    public final SuggestionSource key;
    public final BatchObserver observer;
    public final BatchObserver selection;
    public final SectionType sectionType;

    public Config(SuggestionSource key, BatchObserver observer) {
        this.key = key;
        this.observer = observer;
        this.selection = observer;
        this.sectionType = key;
    }
}
