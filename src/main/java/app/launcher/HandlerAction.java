package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A dialog button's action that reports to an ActionHandler: kind 9 records that the user confirmed (granted). */
public class HandlerAction implements Function1<Object, Object> {
    public ActionHandler listener;
    public int kind;
    public HandlerAction(ActionHandler listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        if (kind == 9 && listener != null) {
            listener.granted = true;
            listener.handled = true;
        }
        return Unit.INSTANCE;
    }
}
