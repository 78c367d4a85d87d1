package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The confirmation of the "are you sure" dialog: turns app categorization off. */
public final class ConfirmActionLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final DialogStore store;
    public final int kind;

    public ConfirmActionLambda(DialogStore store, Continuation<?> completion, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Continuation<? super Unit> continuation) {
        store.preferenceStore.setAppCategorizationEnabled(false);
        if (dialog instanceof DialogHost) {
            ((DialogHost) dialog).dismiss();
        }
        return Unit.INSTANCE;
    }
}
