package app;

import app.launcher.DialogButton;
import app.launcher.PurchaseSheetBase;
import app.launcher.PurchaseStateListener;

import dralalio.launcher.R;

/** A message sheet of the purchase screen: a title, a text and up to two buttons. */
public class MessageDialog extends PurchaseSheetBase {
    /** Bits of {@code defaults}: title and text from their resources, no buttons, no animation. */
    private static final int TEXTS_ONLY = 16 | 32 | 64 | 128 | 256;

    public MessageDialog(PurchaseStateListener owner, ProContext context, int titleRes, int messageRes,
                         CharSequence message, DialogButton primaryAction, DialogButton secondaryAction,
                         boolean showAnimation, int defaults) {
        super(owner, context, titleRes, messageRes, message, primaryAction, secondaryAction, showAnimation, defaults);
    }

    /** The sheet of a known kind: 1 the purchase failed, 2 the server cannot be reached though the network is up. */
    public MessageDialog(PurchaseStateListener owner, ProContext context, int kind) {
        this(owner, context, titleOf(kind), messageOf(kind), null, null, null, false, TEXTS_ONLY);
    }

    private static int titleOf(int kind) {
        switch (kind) {
            case 1:
                return R.string.purchase_failed;
            case 2:
                return R.string.error_no_server_connection;
            default:
                throw new IllegalArgumentException("Unknown message kind " + kind);
        }
    }

    private static int messageOf(int kind) {
        return kind == 1 ? R.string.error_something_went_wrong : 0;
    }
}
