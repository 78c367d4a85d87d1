package app.launcher;

/** The dialogs the changelog manager registers as home screen prompts. */
public enum DialogType implements SuggestionSource {
    CHANGELOG
}
