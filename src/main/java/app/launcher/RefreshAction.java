/*
 * Callback that calls refresh() on its argument and returns Unit; a single shared instance is
 * exposed.
 */
package app.launcher;

import kotlin.Unit;

public final class RefreshAction extends LambdaBase implements Callback {
    /**
     * The 1 passed to the base class is the callback's arity.
     */
    public static final RefreshAction instance = new RefreshAction(1);

    @Override
    public final Object invoke(Object obj) {
        ((Refreshable) obj).refresh();
        return Unit.INSTANCE;
    }

    public RefreshAction(int i) {
        super(i);
    }
}
