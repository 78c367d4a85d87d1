package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The shelf header's click, launched in the shelf's scope: runs the shelf's action (nothing when it has none). */
public final class ShelfCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Shelf shelf;

    public ShelfCoroutine(Shelf shelf, Continuation<?> continuation) {
        this.shelf = shelf;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        DialogBuilder.invoke(shelf.action, shelf, null);
        return Unit.INSTANCE;
    }
}
