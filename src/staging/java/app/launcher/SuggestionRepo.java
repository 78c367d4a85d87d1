package app.launcher;

/** SuggestionRepo. */
public class SuggestionRepo {
}
