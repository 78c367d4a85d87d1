package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The buttons of the app categorization notice, by kind: 20 cancel (declines), 17 continue (accepts). */
public class ConsentLambda implements Function0<Object> {
    public CategorizationConsent consent;
    public int kind;
    /** The dialog's handled flag, set when the user answered (continue only). */
    public ActionHandler handler;

    public ConsentLambda(int kind, CategorizationConsent consent) {
        this.kind = kind;
        this.consent = consent;
    }

    public ConsentLambda(CategorizationConsent consent, int kind, ActionHandler handler) {
        this(kind, consent);
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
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
