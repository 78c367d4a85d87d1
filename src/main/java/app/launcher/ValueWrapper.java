/*
 * Holds one CoroutineScopeProvider reference, set once at construction.
 */
package app.launcher;

public final class ValueWrapper {
    public final CoroutineScopeProvider value;

    public ValueWrapper(CoroutineScopeProvider coroutineScopeProvider) {
        this.value = coroutineScopeProvider;
    }
}
