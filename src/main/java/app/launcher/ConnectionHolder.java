package app.launcher;

import android.content.Context;
import android.content.ServiceConnection;

/** A binding to a service: its context, connection, state (0 idle, 1 connecting, 2 connected, 3 closed), source and callback. */
public final class ConnectionHolder {
    public final Context context;
    public final Object source;
    public ServiceConnection connection;
    public int state;
    public Object callback;

    public ConnectionHolder(Context context, Object source) {
        this.context = context;
        this.source = source;
    }
}
