/*
 * Single-argument function that returns Boolean true exactly when its argument is null; INSTANCE
 * is the shared instance.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullCheckFunction extends Lambda implements Function1 {
    public static final NullCheckFunction INSTANCE = new NullCheckFunction(1);

    public NullCheckFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        return value == null;
    }
}
