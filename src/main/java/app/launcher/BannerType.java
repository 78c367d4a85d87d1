package app.launcher;

/** The purchase banners of the home screen. */
public enum BannerType implements SuggestionSource {
    PURCHASE_VERIFICATION_FAILED,
    PURCHASE_VERIFICATION_COMPLETE,
    SPECIAL_OFFER_NIAGARA_PRO
}
