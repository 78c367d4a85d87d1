package app.launcher;

public class SuggestionHelper {
}
