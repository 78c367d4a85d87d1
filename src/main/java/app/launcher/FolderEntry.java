package app.launcher;

import java.util.Collection;

/** FolderEntry. */
public class FolderEntry extends ItemRegistry {
    // app/launcher/SwitchLambda3.java:278  Collection children = folderEntry.children;
    public Collection children;
    // app/launcher/SwitchLambda3.java:277  LauncherItem folderItem = folderEntry.item;
    public LauncherItem item;
}
