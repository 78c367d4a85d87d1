/*
 * Singleton callback that casts its argument to a StyleBuilder, calls configure with 0.2F, 2 and 0
 * on it, and returns the Kotlin Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class AnimationSetup extends LambdaBase implements Callback {
    public static final AnimationSetup INSTANCE = new AnimationSetup(1);

    @Override
    public final Object invoke(Object builder) {
        StyleBuilder styleBuilder = (StyleBuilder) builder;
        styleBuilder.configure(0.2F, 2, 0);
        return Unit.INSTANCE;
    }

    public AnimationSetup(int arity) {
        super(arity);
    }
}
