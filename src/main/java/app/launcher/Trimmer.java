package app.launcher;

/** Trimmer. */
public class Trimmer {
    // app/launcher/ScopedTask.java:216  TrimPolicy trimPolicy = Trimmer.instance;
    public static TrimPolicy instance;

    /** True for null or whitespace only (see SuggestionFilter.isBlank). */
    public static boolean isBlank(CharSequence text) {
        return SuggestionFilter.isBlank(text);
    }
}
