package dralalio.launcher;

import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import app.launcher.AccessibilityStateProvider;
import app.launcher.BillingManager;
import app.launcher.ClassKey;
import app.launcher.DockImpl;
import common.KoinHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The host's side of Play billing: the Play Store reports a purchase to the app, which stores it as it stores the
 * purchases Play reports (BillingManager.refreshEntitlements).
 */
public final class HostPlayStore {
    public static final String PRO_LIFETIME = "12.iap.pro.lifetime";

    private HostPlayStore() {
    }

    /** The user bought the product on Play (a purchase of now, acknowledged); the app stores it. */
    public static void reportPurchase(String productId) throws InterruptedException {
        Purchase purchase;
        try {
            purchase = new Purchase(new JSONObject()
                    .put("orderId", "GPA.0000-" + productId)
                    .put("packageName", "dralalio.launcher")
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "token-" + productId)
                    .put("acknowledged", true).toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        BillingManager billing = graph(BillingManager.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> billing.refreshEntitlements(Collections.singletonList(purchase), c));
    }

    /** The user bought Pro for life on Play; returns once the app's Pro state follows. */
    public static void makePro() throws InterruptedException {
        AccessibilityStateProvider proState = graph(DockImpl.class);
        reportPurchase(PRO_LIFETIME);
        HostDevice.idleUntil(() -> !proState.isUpgradeRequired(), 5000);
    }

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }
}
