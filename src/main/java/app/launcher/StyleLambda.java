/*
 * Singleton function that takes a StyleBuilder, adds its two strokes and returns Unit; the arity
 * of 1 passed to the base matches that single argument.
 */
package app.launcher;

import kotlin.Unit;

// Applies two identical stroke settings, for attributes 5 and 6.
public final class StyleLambda extends LambdaBase implements Callback {

    public static final StyleLambda INSTANCE = new StyleLambda(1);

    @Override
    public Object invoke(Object obj) {
        StyleBuilder builder = (StyleBuilder) obj;
        SliderDefaults.Companion.getClass();
        builder.addStroke(0.1f, 5, 0);
        builder.addStroke(0.1f, 6, 0);
        return Unit.INSTANCE;
    }

    public StyleLambda(int arity) {
        super(arity);
    }
}
