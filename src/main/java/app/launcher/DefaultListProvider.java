package app.launcher;

/** The list provider shown when no other one is: its list is the controller's fallback. */
public abstract class DefaultListProvider extends ListProvider {

    public DefaultListProvider(CoroutineScopeProvider scopeProvider, PageType key, int[] preferredColumns, int defaultsMask) {
        super(scopeProvider, key, preferredColumns, defaultsMask);
    }
}
