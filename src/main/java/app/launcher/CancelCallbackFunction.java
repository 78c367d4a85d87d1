/*
 * Callback that casts its argument to Refreshable and calls refresh on it, through one shared
 * INSTANCE.
 */
package app.launcher;

import kotlin.Unit;

public final class CancelCallbackFunction extends LambdaBase implements Callback {
    public static final CancelCallbackFunction INSTANCE = new CancelCallbackFunction(1);

    @Override
    public final Object invoke(Object obj) {
        ((Refreshable) obj).refresh();
        // Returns Unit because there is no useful result.
        return Unit.INSTANCE;
    }

    public CancelCallbackFunction(int i) {
        super(i);
    }
}
