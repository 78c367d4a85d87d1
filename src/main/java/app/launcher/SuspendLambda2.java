package app.launcher;

import common.KoinHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Small suspend blocks of the icon pack dialogs, by kind. Kind 1 (the "changing icon pack" dialog closed): the
 * launcher's cached icons are dropped, so every icon loads again from the pack now applied.
 */
public final class SuspendLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public SuspendLambda2(int kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        IconCache cache = (IconCache) KoinHolder.current().registry.rootScope
                .resolve(null, ClassKey.of(IconCache.class), null);
        synchronized (cache) {
            cache.icons.clear();
            cache.badgedIcons.clear();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendLambda2(kind, completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((SuspendLambda2) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
