/*
 * The kinds of purchase offer the code can tell apart.
 */
package app.launcher;

public enum OfferType {
    SEASONAL_SPECIAL_OFFER,
    WELCOME_OFFER,
    PRICE_INCREASE,
    INVITE
}
