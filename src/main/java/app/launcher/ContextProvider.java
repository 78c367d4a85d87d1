package app.launcher;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextProvider implements Provider {
    public final PlayerBridge contextHolder;

    /**
     * Shares the given bridge, so a later change to its delegate changes what get returns.
     */
    public ContextProvider(PlayerBridge bridge) {
        this.contextHolder = bridge;
    }

    /** Provides the given context (held in a bridge of its own). */
    public ContextProvider(Context context) {
        PlayerBridge bridge = new PlayerBridge();
        bridge.delegate = context;
        this.contextHolder = bridge;
    }

    @Override
    public final Object get() {
        Context context = (Context)this.contextHolder.delegate;
        // Throws when the bridge holds no context yet.
        Intrinsics.checkNotNull(context);
        return context;
    }

    /** The provided context's system service of that name (null when there is none). */
    public final Object get(String name) {
        return ((Context) get()).getSystemService(name);
    }

}
