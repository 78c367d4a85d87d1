package app.launcher;

import app.ProductRequest;

/** Purchase state: a monthly subscriber is asked whether to switch to the yearly plan. */
public final class ResetRequest extends ProductRequest {
    public ResetRequest(OfferResult offer) {
        super(offer);
    }

    @Override
    public String toString() {
        return "ResetRequest(offer=" + offer + ")";
    }
}
