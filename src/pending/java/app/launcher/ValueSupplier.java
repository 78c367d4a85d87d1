/*
 * Supplies a value from the holder's QueryStore, with kind choosing the query. Kind 0 runs
 * StoreQuery variant 0 and returns its Boolean result. Any other kind runs variant 1 and returns
 * the result as an Iterable.
 */
package app.launcher;

public final class ValueSupplier implements ValueProvider {
    public final /* synthetic */ int kind;
    public final /* synthetic */ StoreHolder source;
    public final /* synthetic */ QueryKey extra;

    public /* synthetic */ ValueSupplier(StoreHolder holder, QueryKey key, int i) {
        this.kind = i;
        this.source = holder;
        this.extra = key;
    }

    @Override
    public final Object provideValue() {
        int i = this.kind;
        QueryKey key = this.extra;
        StoreHolder holder = this.source;
        switch (i) {
            case 0:
                QueryStore queryStore = (QueryStore) holder.store;
                // Forces a NullPointerException if the store is null.
                queryStore.getClass();
                // Unboxing throws if the query returns null; the primitive is boxed again as the
                // Object result.
                return ((Boolean) queryStore.runQuery(new StoreQuery(queryStore, key, 0))).booleanValue();
            default:
                QueryStore queryStore2 = (QueryStore) holder.store;
                queryStore2.getClass();
                return (Iterable) queryStore2.runQuery(new StoreQuery(queryStore2, key, 1));
        }
    }
}
