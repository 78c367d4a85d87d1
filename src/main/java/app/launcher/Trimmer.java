package app.launcher;

public class Trimmer {
    public static TrimPolicy instance;

    /** True for null or whitespace only (see SuggestionFilter.isBlank). */
    public static boolean isBlank(CharSequence text) {
        return SuggestionFilter.isBlank(text);
    }
}
