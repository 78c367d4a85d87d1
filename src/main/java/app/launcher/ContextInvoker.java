package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The icon of a dialog row: the app's drawable, loaded in the dialog's context. */
public final class ContextInvoker implements Function1<Context, Drawable> {
    public final int resId;
    public final ContactsRepository repository;

    public ContextInvoker(int resId, ContactsRepository repository, Continuation continuation) {
        this.resId = resId;
        this.repository = repository;
    }

    @Override
    public Drawable invoke(Context context) {
        return repository.loadDefault(resId, context);
    }
}
