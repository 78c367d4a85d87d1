/*
 * Three-argument suspend lambda that builds an "Aa" text icon with a fixed typeface and weight.
 * Each call to invoke creates a new task holding that call's scope holder and context. It then
 * runs the task at once; run never suspends, so the drawable is returned directly.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TypefaceTask extends SuspendLambda implements SuspendFunction3 {
    public Context context;
    public final int weight;
    public final Typeface typeface;
    public CoroutineScopeHolder holder;

    public TypefaceTask(int i, Typeface typeface, Continuation continuation) {
        super(3, continuation);
        this.weight = i;
        this.typeface = typeface;
    }

    @Override
    public final Object run(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed result carries an exception.
        ResultKt.throwOnFailure(obj);
        // The second argument is whatever the provider in holder.imageLoader resolves for this
        // context and weight.
        return new TextIconDrawable("Aa", ((ConfettiColorProvider) this.holder.imageLoader.getValue()).resolve(this.context, this.weight), this.typeface, false, 56);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A fresh instance per call keeps one call's holder and context from leaking into another.
        TypefaceTask typefaceTask = new TypefaceTask(this.weight, this.typeface, (Continuation) obj3);
        typefaceTask.holder = (CoroutineScopeHolder) obj;
        typefaceTask.context = (Context) obj2;
        return typefaceTask.run(Unit.INSTANCE);
    }
}
