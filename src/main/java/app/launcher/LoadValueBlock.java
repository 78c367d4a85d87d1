package app.launcher;

import android.content.ComponentName;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Looks an installed icon pack's icon up by its drawable name (run on the IO dispatcher): the custom icon source for it,
 * or null when the pack has no such drawable. The component is the activity the pack maps the drawable to, if any.
 */
public final class LoadValueBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final AppInfoResolver resolver;
    private final String key;
    private final ComponentName component;

    public LoadValueBlock(AppInfoResolver resolver, String key, ComponentName component, Continuation continuation) {
        super(2, continuation);
        this.resolver = resolver;
        this.key = key;
        this.component = component;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadValueBlock(resolver, key, component, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadValueBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PackageResources pack = resolver.context.getResources();
        int id = pack.resources.getIdentifier(key, "drawable", pack.packageName);
        if (id == 0) {
            return null;
        }
        String packName = resolver.context.getIdentifier();
        return new PackageIconSource(packName, packName, key,
                component != null ? component.getPackageName() : null,
                component != null ? component.getClassName() : null);
    }
}
