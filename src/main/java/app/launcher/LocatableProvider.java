package app.launcher;

/** A provider that needs something from the user before it can show its content (a location). */
public interface LocatableProvider {
    /** What the user has to provide: the home page shows its prompt while the provider needs it. */
    enum Requirement implements SuggestionSource {
        ENTER_LOCATION
    }
}
