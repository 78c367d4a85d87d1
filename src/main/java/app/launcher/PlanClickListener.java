package app.launcher;

import android.view.View;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

/** A click on a plan of a purchase sheet: the purchase screen's presenter buys the plan (kind: which button it is). */
public final class PlanClickListener implements View.OnClickListener {
    /** Starts a purchase. */
    public interface Purchaser {
        void purchase(PlanOffer plan);
    }

    public final PlanOffer plan;
    public final int kind;

    public PlanClickListener(PlanOffer plan, int kind) {
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Object context = view.getContext();
        if (context instanceof PurchaseProActivity) {
            ((PurchaseProActivity) context).presenter.purchase(plan);
        }
    }
}
