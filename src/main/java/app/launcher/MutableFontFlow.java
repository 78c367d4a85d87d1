package app.launcher;

import kotlinx.coroutines.flow.MutableSharedFlow;

/** The shared flow of the current font set: FontManager emits each newly loaded set, collectors get the latest. */
public class MutableFontFlow {
    public final MutableSharedFlow<FontSet> flow;

    public MutableFontFlow(MutableSharedFlow<FontSet> flow) {
        this.flow = flow;
    }

    /** Emits without suspending (the flow keeps the latest value and drops the oldest). */
    public void emit(FontSet fontSet) {
        flow.tryEmit(fontSet);
    }

    /** The last emitted set, or null before the first. */
    public FontSet getValue() {
        java.util.List<FontSet> cache = flow.getReplayCache();
        return cache.isEmpty() ? null : cache.get(cache.size() - 1);
    }
}
