package app.launcher;

import app.ProductRequest;

/** Purchase state: a promotion is running: the screen shows its offer. */
public final class ProDetailRequest extends ProductRequest {
    public ProDetailRequest(OfferResult offer) {
        super(offer);
    }

    @Override
    public String toString() {
        return "ProDetailRequest(offer=" + offer + ")";
    }
}
