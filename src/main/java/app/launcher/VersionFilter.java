package app.launcher;

/** The network constraint "metered" (network type 5): held back while the network state does not allow it. */
public final class VersionFilter extends CacheScope {
    public VersionFilter(CacheLock tracker) {
        super(tracker);
    }

    @Override
    public boolean isAvailable(ChangeItem item) {
        return item.info.sdk == 5;
    }

    @Override
    public boolean matches(Object value) {
        SpecInfo spec = (SpecInfo) value;
        return !spec.model || !spec.restricted;
    }

    @Override
    public int getMinSdk() {
        return 7;
    }
}
