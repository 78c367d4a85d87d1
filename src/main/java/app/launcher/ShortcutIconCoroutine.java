/*
 * Two-argument suspend lambda that produces a shortcut icon. It gets a resolver from the source's
 * config provider and wraps the colors' background color in a DotResult. It then returns whatever
 * the loader's wrapIcon gives for that DotResult. invoke copies the lambda onto the given
 * continuation and runs the body with Unit; the body never suspends.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ShortcutIconCoroutine extends SuspendLambda implements SuspendFunction {
    public final ShortcutSource source;
    public final ConfettiColor colors;

    public ShortcutIconCoroutine(
        ShortcutSource source,
        ConfettiColor colors,
        Continuation continuation
    ) {
        super(2, continuation);
        this.source = source;
        this.colors = colors;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // The provider's result is later cast to IconLoader, so it must implement that type or a
        // ClassCastException is thrown.
        IconResolver loader = ((ConfigProvider)source.configProvider).get();
        DotResult dotResult = new DotResult(colors.backgroundColor);
        return ((IconLoader)loader).wrapIcon(dotResult, null, false);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShortcutIconCoroutine(source, colors, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ShortcutIconCoroutine) create((CoroutineScope)coroutineScope, (Continuation)obj))
            .invokeSuspend(Unit.INSTANCE);
    }
}
