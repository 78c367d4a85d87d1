package app.launcher;

import android.os.Bundle;

/** Logs an app event later, on the measurement worker. */
public final class DeferredEventTask implements Runnable {
    public final PlayerBridge bridge;
    public final String appId;
    public final String name;
    public final Bundle parameters;
    public final int kind;

    public DeferredEventTask(PlayerBridge bridge, String appId, String name, Bundle parameters, int kind) {
        this.bridge = bridge;
        this.appId = appId;
        this.name = name;
        this.parameters = parameters;
        this.kind = kind;
    }

    @Override
    public void run() {
        Analytics.logEvent(appId, name);
    }
}
