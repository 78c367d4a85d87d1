package app.launcher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import androidx.lifecycle.MutableLiveData;

import common.ConnectionPolicy;

/** A NetworkMonitor that also keeps the current connectivity as observable state, refreshed on network callbacks or on demand; it is the ConnectionPolicy that says whether the device is online. */
public class ConnectivityNetworkMonitor extends NetworkMonitor implements ConnectionPolicy {
    /** Whether the device is online, as last checked. */
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    private boolean registered;

    public ConnectivityNetworkMonitor(Context context) {
        super(context);
    }

    @Override
    public boolean isOnline() {
        return isConnected();
    }

    /** Starts following network changes. */
    public synchronized void register() {
        if (registered) return;
        ConnectivityManager cm = getConnectivityManager();
        if (cm == null) return;
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                refresh();
            }

            @Override
            public void onLost(Network network) {
                refresh();
            }
        });
        registered = true;
    }

    /** Checks the connection again and publishes the result. */
    public ConnectivityNetworkMonitor refresh() {
        connected.postValue(isConnected());
        return this;
    }
}
