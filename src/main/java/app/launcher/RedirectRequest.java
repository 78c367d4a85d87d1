package app.launcher;

import app.ProductRequest;

/** Purchase state: google Play services are missing, so the offers cannot be bought here. */
public final class RedirectRequest extends ProductRequest {
    public RedirectRequest(OfferResult offer) {
        super(offer);
    }

    @Override
    public String toString() {
        return "RedirectRequest(offer=" + offer + ")";
    }
}
