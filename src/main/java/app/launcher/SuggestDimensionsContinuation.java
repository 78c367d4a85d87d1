/*
 * Coroutine body that tells the wallpaper manager the full physical screen size as its desired
 * dimensions. The real display size is read through the window service, then passed to
 * suggestDesiredDimensions on the theme controller's wallpaper manager; an exception from that
 * call is reported and swallowed, and the body returns Unit.
 */
package app.launcher;

import android.graphics.Point;
import android.view.WindowManager;

import dralalio.launcher.theming.ThemeController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SuggestDimensionsContinuation extends SuspendLambda implements SuspendFunction {
    public final ThemeController controller;

    public SuggestDimensionsContinuation(ThemeController themeController, Continuation continuation) {
        super(2, continuation);
        this.controller = themeController;
    }

    @Override // app.launcher.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        ThemeController themeController = this.controller;
        WindowManager windowManager = (WindowManager) themeController.context.getSystemService("window");
        Point point = new Point();
        // getRealSize includes the system bars, unlike getSize, so the point holds the whole
        // display width and height.
        windowManager.getDefaultDisplay().getRealSize(point);
        try {
            themeController.wallpaperManager.suggestDesiredDimensions(point.x, point.y);
            return Unit.INSTANCE;
        } catch (Exception e) {
            ErrorReporter.report(e);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuggestDimensionsContinuation(this.controller, continuation);
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        // create binds a fresh instance to the given continuation; the body's result is dropped
        // and Unit is returned.
        SuggestDimensionsContinuation suggestDimensionsContinuation = (SuggestDimensionsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suggestDimensionsContinuation.invokeSuspend(unit);
        return unit;
    }
}
