/*
 * Keeps the state of a suspended BillingRepository.acknowledgePurchase call so that the call can
 * resume. The purchase, billingHelper, label and result fields carry values across suspension
 * points, and owner is the repository that gets called again.
 */
package app.launcher;

import dralalio.launcher.util.exception.PvException;

import com.android.billingclient.api.Purchase;
import kotlin.coroutines.Continuation;

public final class PurchaseFrame extends ContinuationBase {
    public Purchase purchase;

    public BillingRepository billingHelper;

    public int label;

    public Object result;

    public final BillingRepository owner;

    public PurchaseFrame(BillingRepository billingHelper, Continuation continuation) {
        super(continuation);
        this.owner = billingHelper;
    }

    // Stores the result and re-enters the suspended call; the sign bit marks the frame as resumed.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        try {
            // The call runs again with a null first argument and this frame as its continuation. A
            // PvException from it is passed to rethrow, and what rethrow returns is thrown.
            return this.owner.acknowledgePurchase(null, this);
        } catch (PvException e) {
            throw rethrow(e);
        }
    }
}
