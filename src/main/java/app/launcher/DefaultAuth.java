package app.launcher;

import okhttp3.Authenticator;

/** Answers no challenge: requests that need credentials fail. */
public final class DefaultAuth extends AuthHandler {
    public static final DefaultAuth INSTANCE = new DefaultAuth();

    private DefaultAuth() {
        super(Authenticator.NONE);
    }
}
