/*
 * Immutable holder that bundles an Android Context, a name, a ClientCallback and two flags. The
 * constructor stores each argument unchanged in a public final field.
 */
package app.launcher;

import android.content.Context;

public final class ConnectionConfig {
    public final ClientCallback callback;
    public final Context context;
    public final boolean enabled;
    public final String name;
    public final boolean persistent;

    public ConnectionConfig(Context context, String name, ClientCallback clientCallback, boolean enabled, boolean persistent) {
        this.context = context;
        this.name = name;
        this.callback = clientCallback;
        this.enabled = enabled;
        this.persistent = persistent;
    }
}
