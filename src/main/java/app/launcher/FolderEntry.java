package app.launcher;

import java.util.Collection;

public class FolderEntry extends ItemRegistry {
    public Collection children;
    public LauncherItem item;
}
