package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/** A Koin scope as the app's code asks it: qualifier, class, parameters (get, resolve and dagger are one lookup). */
public final class Scope implements ScopeResolver, DependencyScope {
    public final org.koin.core.scope.Scope scope;
    public final Koin koin;

    public Scope(org.koin.core.scope.Scope scope, Koin koin) {
        this.scope = scope;
        this.koin = koin;
    }

    @Override
    public Object get(Qualifier qualifier, KClass type, Function0 parameters) {
        return scope.get(type, qualifier, parameters);
    }

    @Override
    public Object resolve(Qualifier qualifier, KClass type, Function0 parameters) {
        return get(qualifier, type, parameters);
    }

    public Object dagger(Qualifier qualifier, KClass type, Function0 parameters) {
        return get(qualifier, type, parameters);
    }
}
