package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dralalio.launcher.usage_breaker.UsageBreakerActivity;

/**
 * Small actions of screens and dialogs, by kind, on the object they belong to. 2: the account session has no user to
 * show, which its listeners hear as a failed load; 17: the lock screen gesture was turned on in the features settings,
 * and its accessibility service is asked for; 22: the theme colour picker opens; 24: the usage data's takeout is
 * requested; 25: the usage breaker screen goes back home (its back press).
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
            case 2:
                ((ExpiryOwner) owner).notifyFailure();
                return Unit.INSTANCE;
            case 17: {
                FeaturesScreen features = (FeaturesScreen) owner;
                LockScreenSettingsKt.askForLockScreenService((LockScreenActionController) features.lockScreenState, features.host);
                return Unit.INSTANCE;
            }
            case 22:
                ((ThemeModeSwitcher) owner).showThemeColors();
                return Unit.INSTANCE;
            case 24:
                new UsageTakeoutRequester((UsageAnalyticsPrefs) owner).start();
                return Unit.INSTANCE;
            case 25:
                ((UsageBreakerActivity) owner).returnToHome();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    @Override
    public Object invoke(Object arg) {
        return invoke();
    }
}
