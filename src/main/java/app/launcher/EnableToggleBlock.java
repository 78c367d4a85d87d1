package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Turns the lock-screen action on (a coroutine block, started when the user switched it on). */
public final class EnableToggleBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final ToggleController controller;

    public EnableToggleBlock(ToggleController controller, Continuation<?> continuation) {
        this.controller = controller;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        ((AppLinkOptions) controller.options).lockScreenActionEnabled = true;
        return kotlin.Unit.INSTANCE;
    }
}
