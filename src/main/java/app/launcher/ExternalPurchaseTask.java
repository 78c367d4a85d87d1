package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the web shop's (external) purchase of a licence from the purchase screen: the checkout needs the backend, so
 * when it cannot be reached the screen is told so. (The checkout request itself, SendPurchaseRequest, is not part of
 * the home screen's tree yet.)
 */
public final class ExternalPurchaseTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OfferStore store;
    public final LicenseType licenseType;

    public ExternalPurchaseTask(OfferStore store, LicenseType licenseType, Continuation<?> continuation) {
        this.store = store;
        this.licenseType = licenseType;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (!store.canLoadFromServer()) {
            store.onServerUnreachable();
        }
        return Unit.INSTANCE;
    }
}
