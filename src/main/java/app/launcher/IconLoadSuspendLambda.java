/*
 * Two-argument suspend lambda that turns a drawable into an icon through the fragment's icon
 * loader, using the fragment's user handle and its non-adaptive reshape setting. invoke builds a
 * fresh copy through create for the given continuation and runs its body at once with Unit. The
 * body never suspends, so it returns the wrapped icon directly, or null when no drawable was
 * given.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class IconLoadSuspendLambda extends SuspendLambda implements BinaryFunction {

    public final Drawable drawable;
    public final BaseCardFragment fragment;

    public IconLoadSuspendLambda(Drawable drawable, BaseCardFragment fragment, Continuation continuation) {
        // Arity 2 matches invoke, which receives the coroutine scope and the continuation.
        super(2, continuation);
        this.drawable = drawable;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result passed in is rethrown before any icon work starts.
        ResultChecks.throwOnFailure(obj);

        // Without a drawable there is nothing to wrap, so the lambda yields null.
        if (this.drawable != null) {
            IconResolver resolver = this.fragment.recyclerView;
            UserHandle handle = this.fragment.host2.user;
            boolean enabled = ((AdaptiveIconShapePrefs) this.fragment.labelProvider).reshapeNonAdaptiveIcons;
            return ((IconLoader) resolver).wrapIcon(this.drawable, handle, enabled);
        }

        return null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IconLoadSuspendLambda(this.drawable, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IconLoadSuspendLambda l = (IconLoadSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2);
        return l.invokeSuspend(Unit.INSTANCE);
    }
}
