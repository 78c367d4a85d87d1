package app.launcher;

import app.ProContext;
import app.UpdateHandler;

/** What the purchase screen builds the "launcher outdated" sheet with: its button leads to the update. */
public final class PurchaseLocator {
    public final ProContext config;
    public final UpdateHandler handler;

    public PurchaseLocator(ProContext config, UpdateHandler handler) {
        this.config = config;
        this.handler = handler;
    }
}
