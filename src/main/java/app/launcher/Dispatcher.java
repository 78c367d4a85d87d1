package app.launcher;

/** Resolves a launcher item to the stored one it stands for (the item store does). */
public interface Dispatcher {
    LauncherItem resolve(LauncherItem item);
}
