/*
 * Shared one-argument callback that sets a StyleBuilder's range with the values 0.1, 1 and 10,
 * then returns Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class SliderConfigurer extends ArityFunction implements Callback {

    public static final SliderConfigurer INSTANCE = new SliderConfigurer(1);

    public SliderConfigurer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        StyleBuilder builder = (StyleBuilder) obj;
        // Reading the static Companion field makes sure the SliderDefaults class is initialized
        // before setRange runs.
        SliderDefaults.Companion.getClass();
        builder.setRange(0.1F, 1, 10);
        return Unit.INSTANCE;
    }
}
