package app.launcher;

/** The promotions the home screen can show, each a source of the prompt registry. */
public enum PromotionType implements SuggestionSource {
    SESAME_PRO_PROMOTION
}
