package app.launcher;

import kotlin.Unit;

/**
 * What a tap on a home screen prompt does: a function of the tapped view (and the continuation the prompt hands in
 * as second argument, as suspend lambdas take it); subclasses implement {@link #onClick}.
 */
public abstract class DialogCallback implements SuspendFunction {
    public abstract void onClick(Object view);

    @Override
    public final Object invoke(Object view, Object continuation) {
        onClick(view);
        return Unit.INSTANCE;
    }
}
