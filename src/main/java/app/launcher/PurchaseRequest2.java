package app.launcher;

/** A request to purchase: the offers it was made with. */
public interface PurchaseRequest2 {
    OfferResult getOffer();
}
