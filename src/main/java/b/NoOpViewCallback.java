/*
 * Four-argument function that casts its arguments to a view host, view, view state and bundle,
 * then returns Unit with no other effect; one shared instance serves all callers.
 */
package b;

import android.os.Bundle;
import android.view.View;
import app.launcher.BaseLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class NoOpViewCallback extends BaseLambda implements Function4<Object, Object, Object, Object, Object> {
    public static final NoOpViewCallback INSTANCE = new NoOpViewCallback(4);

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // A wrong argument type fails here with ClassCastException, while null passes through.
        ViewHost host = (ViewHost) o;
        View view = (View) o1;
        ViewState state = (ViewState) o2;
        Bundle bundle = (Bundle) o3;
        return Unit.INSTANCE;
    }

    public NoOpViewCallback(int arity) {
        super(arity);
    }
}
