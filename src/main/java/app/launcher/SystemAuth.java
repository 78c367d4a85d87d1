package app.launcher;

import okhttp3.Authenticator;

/** Answers challenges with the credentials the system's java.net.Authenticator has. */
public final class SystemAuth extends AuthHandler {
    public static final SystemAuth INSTANCE = new SystemAuth();

    private SystemAuth() {
        super(Authenticator.JAVA_NET_AUTHENTICATOR);
    }
}
