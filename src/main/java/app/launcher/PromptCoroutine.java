package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The media section's permission prompt, as a coroutine block: asks for the nearby-devices permission if needed. */
public final class PromptCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final BluetoothMediaPresenter presenter;
    public final boolean fromUser;

    public PromptCoroutine(BluetoothMediaPresenter presenter, boolean fromUser, Continuation<?> continuation) {
        this.presenter = presenter;
        this.fromUser = fromUser;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return BluetoothMediaPresenter.Companion.promptIfNeeded(presenter, fromUser, continuation);
    }
}
