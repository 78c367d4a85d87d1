package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A dialog button's action that reports to an ActionHandler: mode 9 records that the user confirmed (granted). */
public class HandlerAction implements Function1<Object, Object> {
    public ActionHandler listener;
    public int arg1;
    public HandlerAction(ActionHandler listener, int arg1) {
        this.listener = listener;
        this.arg1 = arg1;
    }

    @Override
    public Object invoke(Object dialog) {
        if (arg1 == 9 && listener != null) {
            listener.granted = true;
            listener.handled = true;
        }
        return Unit.INSTANCE;
    }
}
