package app.launcher;

import android.content.Context;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

/** The Play billing client the app connects once and keeps: ready while the service is connected. */
public class AppBillingClient implements BillingClient, BillingClientStateListener {
    public final com.android.billingclient.api.BillingClient client;
    private volatile boolean connected;

    public AppBillingClient(Context context, PurchasesUpdatedListener listener) {
        this.client = com.android.billingclient.api.BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases()
                .build();
    }

    /** Wraps a client that another part of the app made and connects (BillingClientFactory): ready when it is. */
    public AppBillingClient(com.android.billingclient.api.BillingClient client) {
        this.client = client;
        this.connected = true;
    }

    public void connect() {
        if (!client.isReady()) {
            client.startConnection(this);
        }
    }

    @Override
    public boolean isReady() {
        return connected && client.isReady();
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        connected = result.getResponseCode() == com.android.billingclient.api.BillingClient.BillingResponseCode.OK;
    }

    @Override
    public void onBillingServiceDisconnected() {
        connected = false;
    }
}
