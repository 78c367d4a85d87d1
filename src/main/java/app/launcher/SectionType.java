package app.launcher;

/**
 * The kind of a home screen prompt section: every prompt source is one, and its ordinal goes into the id of the
 * section's rows.
 */
public interface SectionType {
    /** The prompt asking for the permission the media section needs. */
    SuggestionSource MEDIA_SECTION_PERMISSION_PROMPT = MediaSection.MEDIA_SECTION_PERMISSION_PROMPT;

    int ordinal();

    /** The prompts of the media section. */
    enum MediaSection implements SuggestionSource {
        MEDIA_SECTION_PERMISSION_PROMPT
    }
}
