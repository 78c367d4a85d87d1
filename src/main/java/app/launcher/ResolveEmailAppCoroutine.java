/*
 * Two-argument suspend lambda that builds a button label for an intent. It resolves the intent
 * through the store context's package manager and then picks a string resource from the result.
 * invoke creates a fresh copy bound to the given continuation and runs invokeSuspend with Unit.
 * The body never suspends, so the label is returned directly.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import dralalio.launcher.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/** Builds the button label naming the app that will handle the intent. */
public final class ResolveEmailAppCoroutine extends SuspendLambda implements SuspendFunction {
    public final ContactStore store;
    public final Intent intent;

    public ResolveEmailAppCoroutine(
        ContactStore store,
        Intent intent,
        Continuation continuation
    ) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.store = store;
        this.intent = intent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resumed value before the body runs.
        ResultKt.throwOnFailure(obj);
        String label;

        ResolveInfo resolveInfo = DialogHelper2.resolveActivity(store.context.getPackageManager(), this.intent, false);
        Context context = store.context;
        // There are three outcomes. No resolution gives the okay label, and a nonzero match puts
        // the resolved activity's own label into button_open_app. A zero match puts the generic
        // email_app string into the same format.
        if (resolveInfo == null) label = context.getString(R.string.button_okay);
        else if (resolveInfo.match != 0)
            label = context.getString(R.string.button_open_app,
                resolveInfo.loadLabel(context.getPackageManager()));
        else label = context.getString(R.string.button_open_app,
                context.getString(R.string.email_app));
        return label;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call copies store and intent into a new instance tied to the given continuation.
        return new ResolveEmailAppCoroutine(store, intent, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ResolveEmailAppCoroutine) create((CoroutineScope)coroutineScope, (Continuation)obj))
            .invokeSuspend(Unit.INSTANCE);
    }
}
