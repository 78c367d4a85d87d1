package app.launcher;

/** A shortcut row of the launcher database as the data snapshot loads it (the columns the home screen needs). */
public final class SnapshotShortcut {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String label;
    public final NormalizedLabel normalizedLabel;
    public final String sectionLabel;
    public final int flags;
    public final int type;
    public final int usage;
    public final Long customIconId;

    public SnapshotShortcut(int id, String packageName, String className, long user, String shortcutId, String launchIntents,
                            String label, NormalizedLabel normalizedLabel, String sectionLabel, int flags, int type, int usage,
                            Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.type = type;
        this.usage = usage;
        this.customIconId = customIconId;
    }
}
