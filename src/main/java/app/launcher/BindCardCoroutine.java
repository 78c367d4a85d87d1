package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Binds a card of a simple sheet once it is shown: runs the card's bind action with the card's view and its sheet. */
public final class BindCardCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final BindAction action;
    public final DialogScope sheet;
    public final View view;

    public BindCardCoroutine(View view, BindAction action, DialogScope sheet, Continuation<?> continuation) {
        this.view = view;
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        DialogBuilder.invoke(action, view, sheet);
        return Unit.INSTANCE;
    }
}
