/*
 * Supplies a new AtomicBoolean on each invoke through the shared INSTANCE.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

public final class AtomicBooleanFactory extends LambdaBase implements Function0<Object> {
    public static final AtomicBooleanFactory INSTANCE = new AtomicBooleanFactory(0);

    public AtomicBooleanFactory(int i) {
        super(i);
    }

    @Override // app.launcher.Function0
    public final Object invoke() {
        // The flag starts false and is never shared between two calls.
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        return atomicBoolean;
    }
}
