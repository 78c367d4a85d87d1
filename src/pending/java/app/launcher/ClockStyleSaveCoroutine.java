package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.text.ClockStyle;

public final class ClockStyleSaveCoroutine extends SuspendingBlock implements BinaryFunction {
    public final ActionController this$0;
    public final ClockStyle $clockStyle;

    @Override
    public final Resumable create(Object value, Resumable completion) {
        Resumable coroutine = new ClockStyleSaveCoroutine(this.this$0, this.$clockStyle, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ClockStyleSaveCoroutine coroutine = (ClockStyleSaveCoroutine) this.create((TaskScope) p1, (Resumable) p2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure($result);
        SharedPreferences.Editor $receiver = this.this$0.preferences.edit();
        $receiver.putInt("dralalio.launcher.key.CLOCK_STYLE", this.$clockStyle.getSerialized());
        $receiver.commit();
        return UnitValue.INSTANCE;
    }

    public ClockStyleSaveCoroutine(ActionController controller, ClockStyle clockStyle, Resumable completion) {
        super(2, completion);
        this.this$0 = controller;
        this.$clockStyle = clockStyle;
    }
}
