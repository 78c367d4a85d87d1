/*
 * Binds a type key to a provider function inside a scope. It also holds a list of extra bound
 * types (empty at start), a cache, and a resolved flag that starts false. Equality and hashing
 * compare no field other than the key. toString renders the scope, the quoted class name and any
 * binds.
 */
package app.launcher;

import java.util.Collection;
import java.util.List;

public final class ProviderBinding {
    public final TypeKey key;
    public final BindingCache cache;
    public final Scope scope;
    public final SuspendFunction provider;
    public List binds;
    public boolean resolved;

    public ProviderBinding(ClassTypeKey key, SuspendFunction provider, Scope scope) {
        super();
        this.key = key;
        this.provider = provider;
        this.scope = scope;
        this.binds = EmptyList.INSTANCE;
        this.cache = new BindingCache();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            ProviderBinding other = (ProviderBinding) o;
            // The key is the only field compared between the two bindings; the later checks
            // compare null with null and DEFAULT with itself.
            if (!ObjectUtils.equals(this.key, other.key)) {
                return false;
            } else if (!ObjectUtils.equals((Object) null, (Object) null)) {
                return false;
            } else {
                ScopeValue defaultScope = Scopes.DEFAULT;
                return ObjectUtils.equals(defaultScope, defaultScope);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        // Adds a fixed constant, so the hash depends only on the key, in line with equals.
        return 31 * result + (-1466499394);
    }

    @Override
    public String toString() {
        String scopeName = this.scope.toString();
        String qualifierString = "'" + ClassNameCache.getClassName(this.key) + "'";
        ScopeValue defaultScope = Scopes.DEFAULT;
        String scopeString;
        // DEFAULT is compared with itself here, not with this binding's scope.
        if (!ObjectUtils.equals(defaultScope, defaultScope)) {
            scopeString = ",scope:".concat(String.valueOf(defaultScope));
        } else {
            scopeString = "";
        }

        String bindsString;
        if (!((Collection) this.binds).isEmpty()) {
            bindsString = ",binds:".concat(ListUtils.join((Iterable) this.binds, ",", null, null, ElementFormatter.instance, 30));
        } else {
            bindsString = "";
        }

        // The result has the form "[", the scope, ":'class name'", the optional scope and binds
        // parts, then "]".
        return "[" + scopeName + ":" + qualifierString + scopeString + bindsString + "]";
    }
}
