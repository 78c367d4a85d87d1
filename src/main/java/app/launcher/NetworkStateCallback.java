package app.launcher;

import android.net.ConnectivityManager;
import android.net.Network;

/** Tells its listener when a network becomes available (true) or is lost (false); unregistered by its owner. */
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Callback listener;

    public NetworkStateCallback(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        listener.invoke(Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        listener.invoke(Boolean.FALSE);
    }
}
