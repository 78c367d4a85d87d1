package app.launcher;

import app.ProductRequest;

/** Purchase state: the prices could not be loaded. */
public final class FallbackRequest extends ProductRequest {
    public FallbackRequest(OfferResult offer) {
        super(offer);
    }

    @Override
    public String toString() {
        return "FallbackRequest(offer=" + offer + ")";
    }
}
