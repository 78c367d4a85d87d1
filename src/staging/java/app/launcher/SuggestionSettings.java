package app.launcher;

/** SuggestionSettings. */
public class SuggestionSettings {
}
