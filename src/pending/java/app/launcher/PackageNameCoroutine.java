/*
 * Suspend block that asks the loader's app-info provider to load this app's own package for the
 * icon loader's user handle. It returns whatever loadPackage returns. Each invoke creates a fresh
 * instance and runs it straight away without suspending.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PackageNameCoroutine extends SuspendLambda implements SuspendFunction {
    public final IconPackDrawableLoader this$0;

    public PackageNameCoroutine(IconPackDrawableLoader iconPackDrawableLoader, Continuation continuation) {
        super(2, continuation);
        this.this$0 = iconPackDrawableLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PackageNameCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PackageNameCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IconPackDrawableLoader iconPackDrawableLoader;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the lookup.
        ResultKt.throwOnFailure(obj);
        iconPackDrawableLoader = this.this$0;
        // The cast requires iconLoader to be a ProfileManager; any other type throws
        // ClassCastException here.
        return iconPackDrawableLoader.appInfoProvider.loadPackage(new PackageUser(iconPackDrawableLoader.context.getPackageName(), ((ProfileManager) iconPackDrawableLoader.iconLoader).userHandle));
    }
}
