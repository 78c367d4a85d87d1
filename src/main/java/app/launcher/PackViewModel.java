package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** An icon pack's screen model: the pack, whether it refreshes by itself, and the scope it refreshes in. */
public class PackViewModel {
    public final Object packRef;
    public final Settings settings;
    public final CoroutineScope scope;
    /** Runs a refresh of the pack's icons. */
    public Runnable refresh;

    public PackViewModel(PackRef packRef, boolean autoRefresh, CoroutineScope scope) {
        this.packRef = packRef;
        this.settings = new Settings(autoRefresh);
        this.scope = scope;
    }

    public static final class Settings {
        public final boolean autoRefresh;

        public Settings(boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
        }
    }
}
