package app.launcher;

/** SuggestionItem. */
public class SuggestionItem {
}
