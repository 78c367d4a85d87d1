package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Refreshes the pack's icons (a coroutine block). */
public final class RefreshPackBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final PackViewModel viewModel;

    public RefreshPackBlock(PackViewModel viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        ((PackRef) viewModel.packRef).loaded = false;
        if (viewModel.refresh != null) viewModel.refresh.run();
        return kotlin.Unit.INSTANCE;
    }
}
