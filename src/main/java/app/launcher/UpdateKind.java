package app.launcher;

/** The debug prompts the item store answers: the channel version (a hash of the first slots). */
public enum UpdateKind implements SuggestionSource {
    CHANNEL_VERSION
}
