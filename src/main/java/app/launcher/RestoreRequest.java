package app.launcher;

import app.ProductRequest;

/** Purchase state: no Pro yet: the screen offers the subscriptions. */
public final class RestoreRequest extends ProductRequest {
    public RestoreRequest(OfferResult offer) {
        super(offer);
    }

    @Override
    public String toString() {
        return "RestoreRequest(offer=" + offer + ")";
    }
}
