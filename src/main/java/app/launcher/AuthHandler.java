package app.launcher;

import okhttp3.Authenticator;

/** Answers an HTTP authentication challenge (wraps an okhttp Authenticator). */
public class AuthHandler {
    public final Authenticator authenticator;

    public AuthHandler(Authenticator authenticator) {
        this.authenticator = authenticator;
    }
}
