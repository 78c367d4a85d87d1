/*
 * Builds an IconSpec from a drawable resource and a fallback color resource, as a three-argument
 * suspend function. Each call to invoke makes a fresh copy holding the same two resource ids plus
 * the given Context, then runs its body at once. The body never suspends, so the IconSpec itself
 * is returned.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IconDrawableFunction extends SuspendLambda implements SuspendCallback, SuspendFunction3 {

    public final int drawableResId;
    public final int fallbackResId;
    public Context context;

    public IconDrawableFunction(int drawableResId, int fallbackResId, Continuation continuation) {
        super(3, continuation);
        this.drawableResId = drawableResId;
        this.fallbackResId = fallbackResId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure carried in result, if any, before any resource is read.
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        int drawableResId = this.drawableResId;
        Object value;
        Drawable drawable = ContextFiles.getDrawable(context, drawableResId);
        // The fallback id is read as a color and paired with -1 in FgBgColors, while the drawable
        // comes from drawableResId.
        value = new IconSpec(drawable, new FgBgColors(-1, ColorDefaults.getColor(context, this.fallbackResId)), 0.0F, null, 12);
        return value;
    }

    @Override
    public final Object invoke(Object scope, Object context, Object continuation) {
        Context iconContext = (Context) context;
        Continuation iconContinuation = (Continuation) continuation;
        // A new instance per call leaves the context field of this shared instance untouched.
        IconDrawableFunction function = new IconDrawableFunction(this.drawableResId, this.fallbackResId, iconContinuation);
        function.context = iconContext;
        Object result = function.invokeSuspend(Unit.INSTANCE);
        return result;
    }
}
