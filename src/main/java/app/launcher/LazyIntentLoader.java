package app.launcher;

import kotlin.jvm.functions.Function0;

/** Makes the value of a lazy: calls the function it was given (or gives the object itself). */
public class LazyIntentLoader implements Function0<Object> {
    public final int kind;
    public final Object target;

    public LazyIntentLoader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (target instanceof Function0) {
            return ((Function0) target).invoke();
        }
        return target;
    }
}
