/*
 * Singleton one-argument function that casts its argument to StyleBuilder, sets two keyframes (0.2
 * then 0.13, each with arguments 3 and 0) and returns Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class AnimationSetupAction extends ArityFunction implements UnaryFunction {
    public static final AnimationSetupAction INSTANCE = new AnimationSetupAction(1);

    @Override
    public final Object invoke(Object obj) {
        ((StyleBuilder) obj).setKeyframe(0.2f, 3, 0);
        ((StyleBuilder) obj).setKeyframe(0.13f, 3, 0);
        return Unit.INSTANCE;
    }

    public AnimationSetupAction(int i) {
        super(i);
    }
}
