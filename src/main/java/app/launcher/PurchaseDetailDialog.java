package app.launcher;

import android.view.View;
import android.widget.TextView;

import app.ProductRequest;

import dralalio.launcher.R;

/**
 * The sheet for a subscriber: kind 0 (monthly plan) offers to switch to the yearly plan, kind 1 (yearly plan) to the
 * monthly one. The prices are those of the request's offers, as the store gave them.
 */
public final class PurchaseDetailDialog extends ProductRepository {
    public final int kind;

    public PurchaseDetailDialog(PurchaseStateListener listener, ProductRequest request, PurchaseConfig config, int kind) {
        super(listener, request, config);
        this.kind = kind;
    }

    @Override
    public boolean isPrimaryEnabled() {
        return planOffered() != null;
    }

    /** The plan this sheet offers to switch to, or null while the offers are not known. */
    private PlanOffer planOffered() {
        OfferResult offer = request.getOffer();
        if (offer == null) {
            return null;
        }
        return (PlanOffer) (kind == 0 ? offer.yearly : offer.monthly);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        PlanOffer plan = planOffered();
        if (plan == null) {
            return;
        }
        TextView action = actionView;
        action.setVisibility(View.VISIBLE);
        action.setText(kind == 0 ? R.string.sub_button_upgrade_to_yearly : R.string.sub_button_downgrade_to_monthly);
        action.setOnClickListener(view -> onOfferClicked(plan, kind));
        TextView price = offerView;
        price.setVisibility(View.VISIBLE);
        price.setText(formatOffer(plan, null));
    }
}
