package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The preload of a pack picker (LambdaDispatcher case 6): the packs still loading become the looked-up packs
 * (keyed by themselves), then the holder may preload again.
 */
public final class LoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScopeHolder state;
    private int label;

    public LoadAction(CoroutineScopeHolder state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadAction(state, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        label = 1;
        PackRef packRef = (PackRef) state.packRef;
        if (packRef != null) {
            packRef.lookupPack.putAll(PackRef.toLookup(packRef.loading));
            packRef.loading.clear();
            packRef.enabled = true;
        }
        state.preloaded = false;
        return Unit.INSTANCE;
    }
}
