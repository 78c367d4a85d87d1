/*
 * Three-argument suspend lambda that writes one fixed boolean to SharedPreferences, chosen by
 * variant: stack fill-screen off, clock and widget swap off, or two columns on large screens on.
 * invoke casts its arguments and calls launch. launch builds a fresh instance that carries the
 * caller's continuation and calls its invokeSuspend directly with Unit. The write therefore
 * happens before launch returns Unit.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeWidgetSettingsAction extends SuspendLambda implements SuspendFunction3 {
    public final int variant;
    public final SharedPreferences $preferences;

    /**
     * Arity 3 matches invoke's HelpLauncher, View and Continuation arguments.
     */
    public HomeWidgetSettingsAction(SharedPreferences sharedPreferences, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.$preferences = sharedPreferences;
    }

    // Each variant resets one home widget preference to its default
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        SharedPreferences sharedPreferences = this.$preferences;
        int i = this.variant;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                // throwOnFailure runs on obj before any write; launch always passes Unit.
                ResultUtils.throwOnFailure(obj);
                UrlLauncher.putBoolean(sharedPreferences, "dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", false);
                return unit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                UrlLauncher.putBoolean(sharedPreferences, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                UrlLauncher.putBoolean(sharedPreferences, "dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", true);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return launch((HelpLauncher) obj, (View) obj2, (Continuation) obj3);
            case 1:
                return launch((HelpLauncher) obj, (View) obj2, (Continuation) obj3);
            default:
                return launch((HelpLauncher) obj, (View) obj2, (Continuation) obj3);
        }
    }

    /**
     * Only variant and the stored preferences decide which key is written; the launcher and view
     * have no effect on it.
     */
    public final Object launch(HelpLauncher helpLauncher, View view, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        SharedPreferences sharedPreferences = this.$preferences;
        switch (i) {
            case 0:
                // A new object is built because invokeSuspend reads variant and preferences from
                // its own instance; passing the same number keeps the variant.
                new HomeWidgetSettingsAction(sharedPreferences, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new HomeWidgetSettingsAction(sharedPreferences, continuation, 1).invokeSuspend(unit);
                return unit;
            default:
                new HomeWidgetSettingsAction(sharedPreferences, continuation, 2).invokeSuspend(unit);
                return unit;
        }
    }
}
