package app.launcher;

/** PurchasePriceCache. */
public class PurchasePriceCache {
}
