package app.launcher;

import kotlin.jvm.functions.Function0;

/** A function of no arguments that makes a command list (the header row of a list) each time it is called. */
public abstract class DefaultValueFuture extends ArityFunction implements Function0<Object> {

    public DefaultValueFuture(int arity) {
        super(arity);
    }

    public abstract Object createCommandList();

    @Override
    public Object invoke() {
        return createCommandList();
    }
}
