package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A click on an image list item, launched in the activity's scope: its images load again from the start. */
public final class ImageItemCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ImageItemView item;

    public ImageItemCoroutine(ImageItemView item, Continuation<?> continuation) {
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        item.clearPreloadFlags();
        item.reset();
        return Unit.INSTANCE;
    }
}
