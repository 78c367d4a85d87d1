package app.launcher;

import android.content.Context;

public final class ContextWrapperFactory extends LambdaBase implements SuspendFunction {
    public static final ContextWrapperFactory defaultFactory = new ContextWrapperFactory(2);

    public ContextWrapperFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope scope = (DependencyScope) obj;
        ComponentContext componentContext = (ComponentContext) obj2;
        return new ContextHolder2((Context) scope.resolve(null, ClassLookup.of(Context.class), null));
    }
}
