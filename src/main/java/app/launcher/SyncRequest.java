package app.launcher;

import app.ProductRequest;

/** Purchase state: a yearly subscriber is asked whether to switch to the monthly plan. */
public final class SyncRequest extends ProductRequest {
    public SyncRequest(OfferResult offer) {
        super(offer);
    }

    @Override
    public String toString() {
        return "SyncRequest(offer=" + offer + ")";
    }
}
