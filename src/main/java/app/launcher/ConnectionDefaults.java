package app.launcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.ConnectionSpec;
import okhttp3.Protocol;

/** The connections the app's HTTP client makes: modern TLS or cleartext, HTTP/2 then HTTP/1.1. */
public final class ConnectionDefaults {
    public static final List<ConnectionSpec> DEFAULT_CONNECTION_SPECS =
            Collections.unmodifiableList(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
    public static final List<Protocol> DEFAULT_PROTOCOLS =
            Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));

    private ConnectionDefaults() {
    }
}
