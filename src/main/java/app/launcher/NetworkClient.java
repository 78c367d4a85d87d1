/*
 * Holds an OkHttp client configuration and turns it into an okhttp3.OkHttpClient. The constructor
 * fills every setting with fixed defaults: dispatcher limits, wrapped pool, authenticators and
 * pinner, redirects on, and 10-second timeouts. build copies these into an OkHttpClient.Builder,
 * then appends both interceptor lists. The lists are final references to mutable ArrayLists, so
 * interceptors added to them before a build call are part of that client.
 */
package app.launcher;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

import okhttp3.Dispatcher;

public final class NetworkClient {
    public LockHandle lock;
    public final Dispatcher dispatcher;
    public final PoolHandle connectionPool;
    /**
     * Application interceptors, added by build in list order. Each element must be an
     * okhttp3.Interceptor, or build throws ClassCastException.
     */
    public final ArrayList interceptors;
    /**
     * Network interceptors, added by build in list order with the same Interceptor cast as the
     * application list.
     */
    public final ArrayList networkInterceptors;
    public final ListenerFactory eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final AuthHandler authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final okhttp3.CookieJar cookieJar;
    public final AuthHandler systemAuthenticator;
    public final AuthHandler proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final HostVerifier hostnameVerifier;
    public final CertPinner certificatePinner;
    /**
     * The three timeouts are in milliseconds and are passed to the builder with
     * TimeUnit.MILLISECONDS.
     */
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public NetworkClient() {
        Dispatcher dispatcher = new Dispatcher();
        // At most 64 calls run at once across all hosts and at most 5 per host; further calls wait
        // in the dispatcher.
        dispatcher.setMaxRequests(64);
        dispatcher.setMaxRequestsPerHost(5);
        // okhttp3's Dispatcher keeps its own call queues (pending, active, sync)
        this.dispatcher = dispatcher;
        connectionPool = new PoolHandle(26);
        interceptors = new ArrayList<>();
        networkInterceptors = new ArrayList<>();
        CallEventListener listener = CallEventListener.DEFAULT;
        byte[] bytes = ByteConstants.VALUE;
        eventListenerFactory = new ListenerFactory(8, listener);
        retryOnConnectionFailure = true;
        authenticator = DefaultAuth.INSTANCE;
        followRedirects = true;
        followSslRedirects = true;
        cookieJar = CookieDefaults.DEFAULT;
        systemAuthenticator = SystemAuth.INSTANCE;
        // The proxy authenticator is the same object as the server authenticator.
        proxyAuthenticator = authenticator;
        socketFactory = SocketFactory.getDefault();
        connectionSpecs = ConnectionDefaults.DEFAULT_CONNECTION_SPECS;
        protocols = ConnectionDefaults.DEFAULT_PROTOCOLS;
        hostnameVerifier = HostVerifier.INSTANCE;
        certificatePinner = CertPinner.DEFAULT;
        // 10000 ms gives 10 seconds each for connect, read and write.
        connectTimeout = 10000;
        readTimeout = 10000;
        writeTimeout = 10000;
    }

    /** An HTTP client with this configuration. */
    public final okhttp3.OkHttpClient build() {
        // For the wrapper types only the wrapped OkHttp object is used: the pool, both
        // authenticators and the pinner.
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .connectionPool(connectionPool.pool)
                .eventListenerFactory(eventListenerFactory)
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .authenticator(authenticator.authenticator)
                .proxyAuthenticator(proxyAuthenticator.authenticator)
                .followRedirects(followRedirects)
                .followSslRedirects(followSslRedirects)
                .cookieJar(cookieJar)
                .socketFactory(socketFactory)
                .connectionSpecs(connectionSpecs)
                .protocols(protocols)
                .hostnameVerifier(hostnameVerifier)
                .certificatePinner(certificatePinner.pinner)
                .connectTimeout(connectTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Interceptors are appended after all other settings, application ones before network
        // ones.
        for (Object interceptor : interceptors) {
            builder.addInterceptor((okhttp3.Interceptor) interceptor);
        }
        for (Object interceptor : networkInterceptors) {
            builder.addNetworkInterceptor((okhttp3.Interceptor) interceptor);
        }
        // Each call builds a new client, but all of them share this instance's Dispatcher and pool
        // object, so the 64 and 5 call limits apply across every client built from it.
        return builder.build();
    }
}
