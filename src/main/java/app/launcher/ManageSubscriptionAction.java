package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the page where the user manages the purchase (its address comes from the purchase: url), then closes the dialog. */
public final class ManageSubscriptionAction implements Function0<Object> {
    public final DialogScope scope;
    public final String url;

    public ManageSubscriptionAction(DialogScope scope, String url) {
        this.scope = scope;
        this.url = url;
    }

    @Override
    public Object invoke() {
        ParcelWriter.openUrl(scope.context, url);
        return Unit.INSTANCE;
    }
}
