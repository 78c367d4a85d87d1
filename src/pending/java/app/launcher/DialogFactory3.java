/*
 * Builds purchase-sheet dialogs by passing fixed or caller-given texts, buttons and flags to
 * PurchaseSheetBase.
 */
package app.launcher;

import dralalio.launcher.R;

public final class DialogFactory3 extends PurchaseSheetBase  {

    public DialogFactory3(SheetOwner modalSheetCoordinator, SheetHost modalSheetHost, int i) {
            // Only i == 2 gives both string resources (something went wrong, no server
            // connection), the learn-more button and 176; any other value, for example 0, gives 0
            // for both strings, the go-back button and 444.
            super(modalSheetCoordinator, modalSheetHost,
                    (i != 2) ? 0 : R.string.error_something_went_wrong,
                    (i != 2) ? 0 : R.string.error_no_server_connection,
                    null,
                    (i != 2) ? new DialogButton(R.string.button_go_back, BackButtonAction.INSTANCE) : new DialogButton(R.string.button_learn_more, LearnMoreAction.INSTANCE),
                    null,
                    false,
                    (i != 2) ? 444 : 176
                    );
    }

    public DialogFactory3(SheetOwner sheetOwner, SheetHost sheetHost, int i, int i2, CharSequence charSequence, DialogButton dialogButton, DialogButton dialogButton2, boolean cancelable, int i5) {
        super(sheetOwner, sheetHost, i, i2, charSequence, dialogButton, dialogButton2, cancelable, i5);
    }

}
