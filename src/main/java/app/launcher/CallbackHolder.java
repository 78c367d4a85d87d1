package app.launcher;

/** A row's click callback and the kind of call it gets (0 with the view, 1 with the row's item). */
public final class CallbackHolder {
    public final int kind;
    public final Object callback;

    public CallbackHolder(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /** Calls the callback with the argument when it is a function of one argument. */
    public void call(Object argument) {
        if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) callback).invoke(argument);
        }
    }
}
