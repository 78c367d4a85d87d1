package app.launcher;

/** ReloadSuggestionsBlock. */
public class ReloadSuggestionsBlock {
}
