package app.launcher;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Makes shared flows (kotlinx MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); `mask` marks defaulted arguments). */
public class FlowFactory {
    public static MutableFontFlow create(int replay, int extraBufferCapacity, Object onBufferOverflow, int mask) {
        if ((mask & 1) != 0) replay = 0;
        if ((mask & 2) != 0) extraBufferCapacity = 0;
        BufferOverflow overflow = (mask & 4) != 0 || !(onBufferOverflow instanceof BufferOverflow)
                ? BufferOverflow.SUSPEND : (BufferOverflow) onBufferOverflow;
        return new MutableFontFlow(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, overflow));
    }
}
