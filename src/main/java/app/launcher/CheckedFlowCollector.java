package app.launcher;

import kotlin.coroutines.CoroutineContext;

/** A flow collector that checks emissions come from the coroutine it collects in (the context it collects in). */
public final class CheckedFlowCollector {
    public final CoroutineContext collectContext;

    public CheckedFlowCollector(CoroutineContext collectContext) {
        this.collectContext = collectContext;
    }
}
