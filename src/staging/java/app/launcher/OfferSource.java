package app.launcher;

/** OfferSource. */
public class OfferSource {
}
