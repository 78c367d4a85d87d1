package app.launcher;

import app.ProductRequest;

/** Purchase state: the subscription was cancelled: the screen offers to subscribe again. */
public final class UpdateRequest extends ProductRequest {
    public UpdateRequest(OfferResult offer) {
        super(offer);
    }

    @Override
    public String toString() {
        return "UpdateRequest(offer=" + offer + ")";
    }
}
