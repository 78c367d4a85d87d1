/*
 * Saves a clock style choice as a two-argument suspend lambda. invoke builds a fresh instance
 * bound to the same controller and style with the given continuation, then runs invokeSuspend on
 * it directly. That step writes the style's serialized int into the controller's shared
 * preferences.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.text.ClockStyle;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClockStyleSaveCoroutine extends SuspendLambda implements BinaryFunction {
    public final ActionController this$0;
    public final ClockStyle $clockStyle;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation coroutine = new ClockStyleSaveCoroutine(this.this$0, this.$clockStyle, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores its first argument, so p1 only has to pass the TaskScope cast; the
        // captured controller and style carry over to the new instance.
        ClockStyleSaveCoroutine coroutine = (ClockStyleSaveCoroutine) this.create((TaskScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure($result);
        SharedPreferences.Editor $receiver = this.this$0.preferences.edit();
        $receiver.putInt("dralalio.launcher.key.CLOCK_STYLE", this.$clockStyle.getSerialized());
        // commit writes synchronously and returns only once the value is stored, unlike apply, so
        // the style is persisted before Unit is returned.
        $receiver.commit();
        return Unit.INSTANCE;
    }

    public ClockStyleSaveCoroutine(ActionController controller, ClockStyle clockStyle, Continuation completion) {
        // Arity 2 matches the two-argument invoke, which takes the scope and the continuation.
        super(2, completion);
        this.this$0 = controller;
        this.$clockStyle = clockStyle;
    }
}
