package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The buttons of the app categorization notice, by kind: 20 cancel (declines), 17 continue (accepts). */
public class ConsentLambda implements Function0<Object> {
    public CategorizationConsent consent;
    public int arg0;
    /** The dialog's handled flag, set when the user answered (continue only). */
    public ActionHandler handler;

    public ConsentLambda(int arg0, CategorizationConsent consent) {
        this.arg0 = arg0;
        this.consent = consent;
    }

    public ConsentLambda(CategorizationConsent consent, int arg0, ActionHandler handler) {
        this(arg0, consent);
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        if (arg0 == 17) {
            consent.accept();
            if (handler != null) {
                handler.handled = true;
            }
        } else {
            consent.decline();
        }
        return Unit.INSTANCE;
    }
}
