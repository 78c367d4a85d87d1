package app.launcher;

import app.ProContext;

/** What the purchase screen builds the "purchase failed" sheet with (provided by the graph). */
public final class ErrorState {
    public final ProContext config;

    public ErrorState(ProContext config) {
        this.config = config;
    }
}
