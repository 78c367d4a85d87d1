package app.launcher;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Publishes a new list to the model (a coroutine block). */
public final class SubmitItemsBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final ItemListModel model;
    public final List list;

    public SubmitItemsBlock(ItemListModel model, List list, Continuation<?> continuation) {
        this.model = model;
        this.list = list;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        model.items.postValue(list);
        return kotlin.Unit.INSTANCE;
    }
}
