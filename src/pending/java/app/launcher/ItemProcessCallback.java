/*
 * Shared one-argument callback that casts its argument to ItemProcessor, calls process on it and
 * returns Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class ItemProcessCallback extends Lambda implements Callback {
    public static final ItemProcessCallback INSTANCE = new ItemProcessCallback(1);

    public ItemProcessCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object item) {
        ((ItemProcessor) item).process();
        return Unit.INSTANCE;
    }
}
