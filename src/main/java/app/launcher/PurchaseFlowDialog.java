/*
 * Purchase sheet variant that never lets the flow proceed. When loading fails, it shows an error
 * message chosen by its mode, and mode 0 also shows a learn-more button.
 */
package app.launcher;

import android.widget.TextView;

import dralalio.launcher.R;

public final class PurchaseFlowDialog extends ProductRepository {
    public final int mode;

    public PurchaseFlowDialog(SheetOwner sheetOwner, PurchaseRequest2 purchaseRequest2, PurchaseConfig purchaseConfig, int mode) {
        super(sheetOwner, purchaseRequest2, purchaseConfig);
        this.mode = mode;
    }

    @Override
    public final boolean canProceed() {
        // Always false, whatever state the parent holds.
        return false;
    }

    @Override
    public final void onLoadFailed() {
        // Mode 0 shows the Play services error text plus a button; any other mode falls through to
        // the price-loading error.
        switch (this.mode) {
            case 0: {
                // The parent's failure handling runs first in both branches, before these views
                // are changed.
                super.onLoadFailed();

                TextView view1 = this.messageView;
                // 0 is View.VISIBLE.
                view1.setVisibility(0);
                view1.setText(R.string.error_no_play_services);

                TextView view2 = this.actionButton;
                view2.setVisibility(0);
                view2.setText(this.context.getString(R.string.button_learn_more));
                view2.setOnClickListener(new ClickDispatcher(6, this));
                return;
            }
        }

        super.onLoadFailed();

        TextView view = this.messageView;
        view.setVisibility(0);
        view.setText(R.string.purchase_error_loading_prices);
    }

}
