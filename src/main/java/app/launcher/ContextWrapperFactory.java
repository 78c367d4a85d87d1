/*
 * A two-argument factory that resolves the Android Context from the given scope and wraps it in a
 * ContextHolder2; the shared default instance passes 2 to its base.
 */
package app.launcher;

import android.content.Context;

public final class ContextWrapperFactory extends LambdaBase implements SuspendFunction {
    public static final ContextWrapperFactory defaultFactory = new ContextWrapperFactory(2);

    public ContextWrapperFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Scope, or the cast throws ClassCastException.
        Scope scope = (Scope) obj;
        ComponentContext componentContext = (ComponentContext) obj2;
        return new ContextHolder2((Context) scope.resolve(null, ClassLookup.of(Context.class), null));
    }
}
