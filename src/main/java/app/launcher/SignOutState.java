package app.launcher;

import app.ProContext;

/** What the purchase screen builds the "signed out, sign in again" sheet with. */
public final class SignOutState {
    public final ProContext config;
    public final DialogHelper handler;

    public SignOutState(ProContext config, DialogHelper handler) {
        this.config = config;
        this.handler = handler;
    }
}
