package app.launcher;

import kotlinx.coroutines.flow.SharedFlow;

/** The read-only view of FontManager's font-set flow (what collectors subscribe to). */
public class FontChangeFlow {
    public MutableFontFlow fontCache;
    public FontChangeFlow(MutableFontFlow fontCache) {
        this.fontCache = fontCache;
    }

    public SharedFlow<FontSet> getFlow() {
        return fontCache.flow;
    }
}
