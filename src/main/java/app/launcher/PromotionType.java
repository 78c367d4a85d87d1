package app.launcher;

/** The promotions the home screen can show. */
public enum PromotionType {
    SESAME_PRO_PROMOTION
}
