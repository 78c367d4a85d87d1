package app.launcher;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;

/** The switches' states by preference, and the rows that depend on each switch (enabled while it is on). */
public final class DependencyRegistry {
    public static final HashMap<PreferenceKey, Boolean> values = new HashMap<>();
    public static final HashMap<PreferenceKey, LinkedList<WeakReference<BasePreference>>> dependents = new HashMap<>();

    private DependencyRegistry() {
    }
}
