/*
 * Singleton one-argument function that switches a DialogHost to the SIGN_IN state, sets the
 * loading message, shows a LoadingAction, then clears the host's loading flag and returns Unit.
 */
package app.launcher;

import dralalio.launcher.R;
import kotlin.Unit;

public final class SignInLambda extends ArityFunction implements UnaryFunction {
    public static final SignInLambda INSTANCE = new SignInLambda(1);

    public SignInLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        DialogHost host = (DialogHost) obj;
        host.state = "SIGN_IN";
        host.setMessage(host.context.getText(R.string.loading));
        host.show(new LoadingAction(2, null));
        host.loading.isLoading = false;
        return Unit.INSTANCE;
    }
}
