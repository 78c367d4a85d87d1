package app.launcher;

/** A source of home screen prompts and suggestions (surveys, explanations) that a registry can show. */
public interface SuggestionSource extends SectionType {
    /** The explanation of the most used apps row. */
    SuggestionSource MOST_USED_EXPLANATION = Builtin.MOST_USED_EXPLANATION;

    /** The sources the launcher itself brings. */
    enum Builtin implements SuggestionSource {
        MOST_USED_EXPLANATION
    }
}
