package app.launcher;

import android.view.View;

/** A click on a subscription button of a purchase sheet (kind 8: resubscribe). */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductRepository sheet;

    public SubscriptionClickListener(int kind, ProductRepository sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.onOfferClicked(null, kind);
    }
}
