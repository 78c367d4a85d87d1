/*
 * Fills a dialog scope with a loading message and a spinner, then clears the loading flag on the
 * scope's state. The static instance is the shared callback.
 */
package app.launcher;

import dralalio.launcher.R;
import kotlin.Unit;

public final class LoadingPrompt extends LambdaBase implements Callback {
    public static final LoadingPrompt instance = new LoadingPrompt(1);

    @Override
    public final Object invoke(Object obj) {
        DialogScope scope = (DialogScope) obj;
        scope.setMessage(scope.context.getText(R.string.loading));
        DialogHelper2.showSpinner(scope);
        scope.state.loading = false;
        return Unit.INSTANCE;
    }

    public LoadingPrompt(int i) {
        super(i);
    }
}
