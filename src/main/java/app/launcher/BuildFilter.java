package app.launcher;

/** The network constraint "not roaming" (network type 4): held back while the network state does not allow it. */
public final class BuildFilter extends CacheScope {
    public BuildFilter(CacheLock tracker) {
        super(tracker);
    }

    @Override
    public boolean isAvailable(ChangeItem item) {
        return item.info.sdk == 4;
    }

    @Override
    public boolean matches(Object value) {
        SpecInfo spec = (SpecInfo) value;
        return !spec.model;
    }

    @Override
    public int getMinSdk() {
        return 7;
    }
}
