/*
 * A subscription offer banner that is closable and not persistent. When bound, it looks up the
 * current plan offer. If one exists, it shows the title view and fills it with the plan's text and
 * a click handler for that plan.
 */
package app.launcher;

import android.widget.TextView;

public final class PromoBannerItem extends SubscriptionOfferView {
    public final boolean closable;

    public PromoBannerItem(PurchaseStateListener purchaseStateListener, PurchaseRequest2 purchaseRequest2, PurchaseConfig purchaseConfig) {
        super(purchaseStateListener, purchaseRequest2, purchaseConfig, 1);
        this.closable = true;
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }

    @Override
    public final boolean isClosable() {
        return this.closable;
    }

    @Override
    public final void onBind() {
        super.onBind();
        OfferResult offer = PlanProvider.getOffer();
        // A null offer, or an offer with no plan, leaves the title view as the base class bound
        // it.
        PlanOffer plan = offer != null ? (PlanOffer) offer.plan : null;
        if (plan != null) {
            TextView title = this.titleView;
            // 0 is View.VISIBLE.
            title.setVisibility(0);
            title.setText(buildText(plan, null));
            title.setOnClickListener(new PlanClickListener(plan, 1));
        }
    }
}
