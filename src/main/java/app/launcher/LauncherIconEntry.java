/*
 * Holds an icon resource together with an integer position, next to a shared static companion
 * instance.
 */
package app.launcher;

public final class LauncherIconEntry {
    public static final LauncherIconEntryCompanion Companion = new LauncherIconEntryCompanion();
    public final IconResource icon;
    public final int position;

    public LauncherIconEntry(IconResource icon, int position) {
        this.icon = icon;
        this.position = position;
    }
}
