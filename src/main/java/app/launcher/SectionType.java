package app.launcher;

/** The kinds of prompt sections the home screen shows. */
public enum SectionType implements SuggestionSource {
    MEDIA_SECTION_PERMISSION_PROMPT
}
