package app.launcher;

import android.content.Context;

/** Frees the app's caches when LauncherApplication hears that memory runs low. */
public final class MemoryTrimmer {
    public final TrimHandler trimHandler = new TrimHandler();
    /** The same registry under the name the icon configuration registers with. */
    public final TrimHandler callbackRegistry = trimHandler;

    public MemoryTrimmer(Context context) {
    }
}
