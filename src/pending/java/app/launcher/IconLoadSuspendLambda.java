package app.launcher;

import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class IconLoadSuspendLambda extends SuspendLambdaBase implements BiCallback {

    public final Drawable drawable;
    public final BaseCardFragment fragment;

    public IconLoadSuspendLambda(Drawable drawable, BaseCardFragment fragment, CoroutineContinuation continuation) {
        super(2, continuation);
        this.drawable = drawable;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultChecks.throwOnFailure(obj);

        if (this.drawable != null) {
            IconResolver resolver = this.fragment.iconResolver;
            UserHandle handle = this.fragment.userRef.handle;
            boolean enabled = ((AdaptiveIconShapePrefs) this.fragment.shapePrefs).enabled;
            return ((IconLoader) resolver).wrapIcon(this.drawable, handle, enabled);
        }

        return null;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new IconLoadSuspendLambda(this.drawable, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IconLoadSuspendLambda l = (IconLoadSuspendLambda) this.create((CoroutineScopeHandle) obj, (CoroutineContinuation) obj2);
        return l.invokeSuspend(Unit.INSTANCE);
    }
}
