package app.launcher;

/** OfferManager. */
public class OfferManager {
}
