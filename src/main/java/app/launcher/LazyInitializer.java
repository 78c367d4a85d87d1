package app.launcher;

import android.content.SharedPreferences;

import common.CollectionHandler;
import common.Injection;
import dralalio.launcher.niagarald.UserDataManager;
import dralalio.launcher.theming.ThemeController;

import kotlin.jvm.functions.Function0;

/**
 * A screen's dependency taken from the graph when first used, by number: 9 the error handler, 10 the wallpaper
 * collections, 11 the user data manager, 12 the theme controller, 13 the assistant config, 14 the state holder,
 * 15 the preferences, 16 the home controller, 17 the permission requester, 20 the usage breaker, 8 and 18 the
 * screen's analytics.
 */
public final class LazyInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public LazyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    private Class<?> type() {
        switch (kind) {
            case 8:
            case 18:
                return AnalyticsTracker.class;
            case 9:
                return ErrorHandler.class;
            case 10:
                return CollectionHandler.class;
            case 11:
                return UserDataManager.class;
            case 12:
                return ThemeController.class;
            case 13:
                return AssistantConfig.class;
            case 14:
                return StateHolder.class;
            case 15:
                return SharedPreferences.class;
            case 16:
                return HomeController.class;
            case 17:
                return PermissionRequester.class;
            case 20:
                return UsageBreakerController.class;
            default:
                throw new IllegalArgumentException("no dependency " + kind);
        }
    }

    @Override
    public Object invoke() {
        return Injection.scopeOf(owner).get(null, ClassKey.of(type()), null);
    }
}
