/*
 * Finishes a connection for RemoteServiceClient once a binder is delivered. checkConnection
 * confirms the binder's descriptor matches the client's, wraps it in a service interface and moves
 * the client's state to 4. It then clears the last failure and notifies the connected callback.
 * deliverResult forwards a failure status to the client's failure listener.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class ServiceConnectionHelper extends ConnectionCallbackTask {
    public final /* synthetic */ RemoteServiceClient owner;
    public final /* synthetic */ IBinder binder;

    public ServiceConnectionHelper(RemoteServiceClient remoteServiceClient, int i, IBinder iBinder, Bundle bundle) {
        super(remoteServiceClient, i, bundle);
        this.owner = remoteServiceClient;
        this.binder = iBinder;
    }

    // Verifies the binder's descriptor and moves the client into the connected state.
    @Override
    public final boolean checkConnection() {
        IBinder iBinder = this.binder;
        String interfaceDescriptor;
        try {
            BlankCheck.checkNotNull(iBinder);
            interfaceDescriptor = iBinder.getInterfaceDescriptor();
        } catch (RemoteException unused) {
            // A RemoteException while reading the descriptor is reported as a failed connection.
            return false;
        }
        RemoteServiceClient client = this.owner;
        if (!client.getServiceDescriptor().equals(interfaceDescriptor)) {
            client.getServiceDescriptor();
            return false;
        }
        IInterface service = client.createServiceInterface(iBinder);
        // State 4 is requested from state 2 first, then from 3; if both return false, the service
        // is not installed and the connection fails.
        if (service == null || (!RemoteServiceClient.replaceState(client, 2, 4, service) && !RemoteServiceClient.replaceState(client, 3, 4, service))) {
            return false;
        }
        // lastFailure is cleared only on success, so earlier failures stay visible after a
        // rejected binder.
        client.lastFailure = null;
        ConnectedCallback callback = client.connectedCallback;
        if (callback != null) {
            callback.onConnected();
        }
        return true;
    }

    @Override
    public final void deliverResult(ConnectionStatus status) {
        FailureListener listener = this.owner.failureListener;
        if (listener != null) {
            listener.onConnectionFailed(status);
        }
        System.currentTimeMillis();
    }
}
