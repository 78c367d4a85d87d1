/*
 * Callback stub that passes a fixed interface descriptor string and the value 3 to its base. It
 * keeps a ResultReceiver and a weak reference, so the stub alone does not keep the referenced
 * object reachable.
 */
package app.launcher;

import android.os.ResultReceiver;

import java.lang.ref.WeakReference;

public final class BillingCallbackStub extends CallbackStubBase {
    public final WeakReference callbackRef;
    public final ResultReceiver resultReceiver;

    public BillingCallbackStub(WeakReference weakReference, ResultReceiver resultReceiver) {
        super("com.android.vending.billing.IInAppBillingServiceCallback", 3);
        this.callbackRef = weakReference;
        this.resultReceiver = resultReceiver;
    }
}
