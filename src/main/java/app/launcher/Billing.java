package app.launcher;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

/**
 * The purchases as the secret commands see them: the switch that hides the purchases (to test the unpaid app, read
 * by BillingManager.computeEntitlementState) and a refresh of the purchases from the store (through the model).
 */
public class Billing {
    private static final String TAG = "Billing";
    static final String KEY_TEST_PURCHASES = "dralalio.launcher.key.gvSsAw54FS";
    static final String KEY_LAST_REFRESH = "dralalio.launcher.key.PURCHASES_LAST_REFRESH";

    public final SharedPreferences prefs;
    /** Asks the store for the purchases (the BillingManager); may be null. */
    public final LauncherModel model;
    /** The source of the last refresh. */
    public PurchaseSource lastSource;

    public Billing(SharedPreferences prefs, LauncherModel model) {
        this.prefs = prefs;
        this.model = model;
    }

    /** Flips the switch that hides the purchases and returns its new value. */
    public boolean toggleTestPurchases() {
        boolean enabled = !prefs.getBoolean(KEY_TEST_PURCHASES, false);
        prefs.edit().putBoolean(KEY_TEST_PURCHASES, enabled).apply();
        return enabled;
    }

    /** Asks for the purchases again; `listener` (a Runnable or function, may be null) hears when it is done. */
    public void refresh(Object listener, PurchaseSource source) {
        lastSource = source;
        prefs.edit().putLong(KEY_LAST_REFRESH, System.currentTimeMillis()).apply();
        if (model != null) {
            model.restorePurchases();
        }
        if (listener != null) {
            DialogBuilder.invoke(listener, isPaid(), null);
        }
    }

    public void refreshPurchases() {
        refresh(null, PurchaseSource.SECRET_COMMAND);
    }

    /** Whether an active purchase is known (the model's entitlement); false without a model. */
    public boolean isPaid() {
        return model instanceof PurchaseRepository && ((PurchaseRepository) model).getEntitlementState().active;
    }

    /** Writes the billing settings to the log. */
    public void logSettings() {
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            if (key.contains("PURCHASE") || key.contains("BILLING")) {
                Log.i(TAG, key + " = " + entry.getValue());
            }
        }
        Log.i(TAG, "paid = " + isPaid() + ", last refresh from " + lastSource);
    }
}
