/*
 * Builds an HttpCacheClient from the context, an optional upstream client taken from delegate, and
 * a client from okHttpProvider. A DiskCache is created only when the delegate yields a client;
 * otherwise both the client and the cache are passed as null.
 */
package app.launcher;

public final class CacheClientFactory implements ClientSupplier {
    public HelpSectionMarker context;
    public ClientSupplier delegate;
    public FileNameResolver okHttpProvider;

    @Override
    public final CacheClient createClient() {
        CacheClient cacheClient;
        ClientSupplier localDelegate = this.delegate;
        if (localDelegate != null) {
            cacheClient = localDelegate.createClient();
        } else {
            cacheClient = null;
        }
        HelpSectionMarker localContext = this.context;
        DiskCache diskCache;
        if (cacheClient != null) {
            diskCache = new DiskCache(localContext, 5242880L, 20480);
        } else {
            diskCache = null;
        }
        // okHttpProvider must be set before this is called, because it is dereferenced without a
        // check.
        return new HttpCacheClient(localContext, cacheClient, this.okHttpProvider.createClient(), diskCache);
    }
}
