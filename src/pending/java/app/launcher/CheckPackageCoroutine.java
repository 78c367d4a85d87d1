/*
 * Coroutine body that asks the scope's checker whether a package name is allowed for the scope
 * info's category, returning that answer directly without suspending.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CheckPackageCoroutine extends SuspendLambda implements Function2 {

    public final CheckPackageScope scope;

    public CheckPackageCoroutine(CheckPackageScope scope, Continuation completion) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure the coroutine was started or resumed with before the check runs.
        ResultKt.throwOnFailure(obj);
        CheckPackageScope scope = this.scope;
        return scope.checker.isAllowed(scope.info.category, scope.packageInfo.packageName);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a fresh instance that shares the same scope object, which is the only
        // state carried over.
        return new CheckPackageCoroutine(this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast, and the body runs at once with Unit as its
        // start value.
        return ((CheckPackageCoroutine)
                create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
