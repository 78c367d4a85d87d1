package app.launcher;

import kotlin.Unit;

/** The haptic of picking an outline fill type: one light click. */
public final class FillTypeLambda extends LambdaBase implements Callback {
    public static final FillTypeLambda INSTANCE = new FillTypeLambda(1);

    public FillTypeLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ((StyleBuilder) obj).configure(0.33F, 1, 10);
        return Unit.INSTANCE;
    }
}
