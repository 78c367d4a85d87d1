package app.launcher;

/** An installed icon pack: its package, label and version, whether it can be used, and whether it needs Pro to unlock. */
public final class IconPackInfo {
    public final String packageName;
    public final String label;
    public final long version;
    public final boolean valid;
    public final boolean requiresUnlock;
    public final boolean builtIn;

    public IconPackInfo(String packageName, String label, long version, boolean valid, boolean requiresUnlock, boolean builtIn) {
        this.packageName = packageName;
        this.label = label;
        this.version = version;
        this.valid = valid;
        this.requiresUnlock = requiresUnlock;
        this.builtIn = builtIn;
    }

    /** A pack of the launcher's own (an Anycons style, the dots): a Pro feature. */
    public IconPackInfo(String packageName, String label) {
        this(packageName, label, 0, true, true, true);
    }
}
