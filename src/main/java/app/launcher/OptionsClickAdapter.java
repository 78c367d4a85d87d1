package app.launcher;

import android.view.View;

import dralalio.launcher.util.SwitchCaseException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Where a tap on an options row goes: kind 0 to the presenter's onDetailsClick (the row, its holder, the view). */
public final class OptionsClickAdapter implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object receiver;

    public OptionsClickAdapter(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object row, Object holder, Object view) {
        if (kind != 0) {
            throw new SwitchCaseException(kind);
        }
        ((AppEnvironment) receiver).onDetailsClick((DetailsItemEvent) row, (View) view);
        return Unit.INSTANCE;
    }
}
