package app;

import app.launcher.OfferResult;
import app.launcher.PurchaseRequest2;
import app.launcher.PurchaseState;

/** A purchase state that shows offers: it keeps the offers loaded from the store (null while none are known). */
public abstract class ProductRequest extends PurchaseState implements PurchaseRequest2 {
    public final OfferResult offer;

    protected ProductRequest(OfferResult offer) {
        this.offer = offer;
    }

    @Override
    public OfferResult getOffer() {
        return offer;
    }
}
