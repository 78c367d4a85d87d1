package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dralalio.launcher.usage_breaker.UsageBreakerActivity;

/**
 * Small actions of screens and dialogs, by kind, on the object they belong to. 25: the usage breaker screen goes
 * back home (its back press).
 */
public final class ThemeColorDispatcher implements Function0<Object>, Callback {
    public final int kind;
    public final Object owner;

    public ThemeColorDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25:
                ((UsageBreakerActivity) owner).returnToHome();
                return Unit.INSTANCE;
            default:
                // 2, 17, 18, 21, 22 and 24 belong to their callers' dialogs; not written yet
                throw new UnsupportedOperationException("ThemeColorDispatcher " + kind + " is not written yet");
        }
    }

    @Override
    public Object invoke(Object arg) {
        return invoke();
    }
}
