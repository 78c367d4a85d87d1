package app.launcher;

import android.content.Context;

/** The measurement service's context: the app context, whether collection is enabled, its log. */
public class AppContext {
    public final Context context;
    public final AppIdFormatter storage = new AppIdFormatter();
    public final AppIdFormatter appIdFormatter = storage;
    public volatile boolean enabled;

    public AppContext(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Fails when a component is used before it was set up. */
    public static void ensureComponentReady(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
