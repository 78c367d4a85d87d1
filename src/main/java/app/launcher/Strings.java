package app.launcher;

import android.content.Context;
import common.KoinHolder;

/** The app's texts from its resources without a context at hand (the graph's application context), and joined texts. */
public final class Strings {

    private Strings() {
    }

    /** The string resource in the app's current configuration. */
    public static String getString(int resId) {
        return context().getString(resId);
    }

    /** The graph's application context. */
    public static Context context() {
        return (Context) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(Context.class), null);
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
