package app.launcher;

import android.content.Context;

public final class ContextDependency {
    public final Context context;
    public final Host host;

    public ContextDependency(Context context, Host host) {
        this.context = context;
        this.host = host;
    }
}
