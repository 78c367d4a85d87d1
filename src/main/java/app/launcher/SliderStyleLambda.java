/*
 * One shared callback that calls configure on the StyleBuilder it receives with three fixed
 * values, then returns Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class SliderStyleLambda extends LambdaBase implements Callback {
    public static final SliderStyleLambda INSTANCE = new SliderStyleLambda(1);

    public SliderStyleLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        StyleBuilder styleBuilder = (StyleBuilder) obj;
        styleBuilder.configure(0.33F, 1, 10);
        return Unit.INSTANCE;
    }

}
