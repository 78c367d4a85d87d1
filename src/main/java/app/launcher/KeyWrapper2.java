/*
 * Cache key whose equality and hash both come from its own CacheKeyData, so two wrappers match
 * exactly when their data objects are equal.
 */
package app.launcher;

public final class KeyWrapper2 extends KeyBase {
    public final CacheKeyData data = new CacheKeyData();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof KeyWrapper2) {
            return ((KeyWrapper2) obj).data.equals(this.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }
}
