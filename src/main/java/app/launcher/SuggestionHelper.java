package app.launcher;

/** SuggestionHelper. */
public class SuggestionHelper {
}
