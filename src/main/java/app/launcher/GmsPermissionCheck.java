/*
 * Coroutine body that reports whether the permission org.microg.gms.EXTENDED_ACCESS is defined on
 * the device and declared by the com.google.android.gms package. The whole check runs
 * synchronously inside invokeSuspend and returns a Boolean. invoke builds a fresh instance through
 * create and runs it with Unit.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class GmsPermissionCheck extends SuspendLambda implements SuspendFunction {

    public final Context context;
    public Object scope;

    public GmsPermissionCheck(Context context, Continuation continuation) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object coroutineSuspended) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(coroutineSuspended);
        Context context = this.context;
        // Any throwable from the lookup, such as the NameNotFoundException thrown when no such
        // permission exists, becomes a failure value. The next check turns it into null, so the
        // result is false rather than an exception.
        try {

            PackageManager pm = context.getPackageManager();
            coroutineSuspended = pm.getPermissionInfo("org.microg.gms.EXTENDED_ACCESS", 0);

        } catch (Throwable throwable) {
            coroutineSuspended = ResultKt.createFailure(throwable);
        }
        if (coroutineSuspended instanceof kotlin.Result.Failure)
            coroutineSuspended = null;
        PermissionInfo info = (PermissionInfo) coroutineSuspended;

        // true when the permission is declared by the com.google.android.gms package
        return ObjectUtils.equals(info != null ? info.packageName : null, "com.google.android.gms");
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        GmsPermissionCheck render = new GmsPermissionCheck(context, continuation);
        render.scope = object;
        return render;
    }
    @Override public final Object invoke(Object coroutineSuspended, Object coroutineSuspended2) { return ((GmsPermissionCheck) create((CoroutineScope) coroutineSuspended, (Continuation) coroutineSuspended2)).invokeSuspend(Unit.INSTANCE); }
}
