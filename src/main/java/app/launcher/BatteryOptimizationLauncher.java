/*
 * A three-argument suspend lambda that opens one device settings screen for a given view, picked
 * by stage. Stages 0 and any value from 3 up start the auto-start intent from AppUtils, if there
 * is one. Stages 1 and 2 start the system battery-optimization settings, but only when
 * BuildFlags.enabled is set. invoke casts its arguments and hands them to invokeWithView, which
 * binds the view to a new copy and runs its body at once. The dialog-sheet argument is never read,
 * and the body never suspends.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BatteryOptimizationLauncher extends SuspendLambda implements SuspendFunction3, SuspendCallback {
    /**
     * Picks the branch in every method: 0 or 3 and up means auto-start, 1 or 2 means battery
     * optimization.
     */
    public final int stage;
    /**
     * Set only on the copy that invokeWithView builds, just before invokeSuspend reads it, so on
     * the instance invoke is called on it stays null.
     */
    public View view;

    public BatteryOptimizationLauncher(int stage, Context context, Continuation continuation) {
        // Arity 3 matches the sheet, view and continuation that invoke takes.
        super(3, continuation);
        this.stage = stage;
        this.context = context;
    }
    /**
     * Passed to IntentLauncher.startIntent as the context that opens the settings screen.
     */
    public final Context context;

    // Runs a fresh copy of this lambda, bound to the given view.
    public final Object invokeWithView(SimpleDialogSheet simpleDialogSheet, View view, Continuation continuation) {
        // Each call builds its own copy, so this instance's view is never overwritten and it can
        // be invoked again. Unit is returned straight away because invokeSuspend finishes without
        // suspending.
        switch (this.stage) {
            case 0:
                BatteryOptimizationLauncher batteryOptimizationLauncher = new BatteryOptimizationLauncher(0, this.context, continuation);
                batteryOptimizationLauncher.view = view;
                Unit unit = Unit.INSTANCE;
                batteryOptimizationLauncher.invokeSuspend(unit);
                return unit;
            case 1:
                BatteryOptimizationLauncher batteryOptimizationLauncher2 = new BatteryOptimizationLauncher(1, this.context, continuation);
                batteryOptimizationLauncher2.view = view;
                Unit unit2 = Unit.INSTANCE;
                batteryOptimizationLauncher2.invokeSuspend(unit2);
                return unit2;
            case 2:
                BatteryOptimizationLauncher batteryOptimizationLauncher3 = new BatteryOptimizationLauncher(2, this.context, continuation);
                batteryOptimizationLauncher3.view = view;
                Unit unit3 = Unit.INSTANCE;
                batteryOptimizationLauncher3.invokeSuspend(unit3);
                return unit3;
            default:
                // Uses stage 3 instead of this.stage, but it leads to the same place: a stage of 7
                // gives a copy with stage 3, which still takes the auto-start branch.
                BatteryOptimizationLauncher batteryOptimizationLauncher4 = new BatteryOptimizationLauncher(3, this.context, continuation);
                batteryOptimizationLauncher4.view = view;
                Unit unit4 = Unit.INSTANCE;
                batteryOptimizationLauncher4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        // All branches are the same, and arguments of the wrong type throw ClassCastException at
        // the cast.
        switch (this.stage) {
            case 0:
                return invokeWithView((SimpleDialogSheet) sheet, (View) view, (Continuation) continuation);
            case 1:
                return invokeWithView((SimpleDialogSheet) sheet, (View) view, (Continuation) continuation);
            case 2:
                return invokeWithView((SimpleDialogSheet) sheet, (View) view, (Continuation) continuation);
            default:
                return invokeWithView((SimpleDialogSheet) sheet, (View) view, (Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.stage;
        Context context = this.context;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj holds a failed Result; the Unit passed by invokeWithView goes
                // straight through.
                ResultKt.throwOnFailure(obj);
                View view = this.view;
                Intent autoStartIntent = AppUtils.autoStartIntent();
                // AppUtils may have no auto-start intent, and then nothing is launched, though
                // Unit is still returned.
                if (autoStartIntent != null) {
                    IntentLauncher.startIntent(context, autoStartIntent, view);
                    break;
                }
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                View view2 = this.view;
                // The requirement check comes before the intent is built, so with the flag off no
                // screen opens and IllegalArgumentException is thrown.
                if (!BuildFlags.enabled) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // Standard Android settings action that opens the list of apps and their
                // battery-optimization state.
                IntentLauncher.startIntent(context, new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"), view2);
                break;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                View view3 = this.view;
                if (!BuildFlags.enabled) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                IntentLauncher.startIntent(context, new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"), view3);
                break;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                View view4 = this.view;
                // Same auto-start path as stage 0, reached by stage 3 and any higher value.
                Intent autoStartIntent2 = AppUtils.autoStartIntent();
                if (autoStartIntent2 != null) {
                    IntentLauncher.startIntent(context, autoStartIntent2, view4);
                    break;
                }
                break;
        }
        // Every branch that does not throw ends here, so the result is always Unit, never
        // COROUTINE_SUSPENDED.
        return Unit.INSTANCE;
    }
}
