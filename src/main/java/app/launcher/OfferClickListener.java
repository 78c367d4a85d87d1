package app.launcher;

import android.view.View;

/** A click on an offer of a purchase sheet: the sheet starts its purchase. */
public final class OfferClickListener implements View.OnClickListener {
    public final PlanOffer offer;
    public final int kind;
    public final ProductRepository sheet;

    public OfferClickListener(PlanOffer offer, int kind, ProductRepository sheet) {
        this.offer = offer;
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.onOfferClicked(offer, kind);
    }
}
