package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** A folder as a sheet lists it: the items in it (an item the user adds goes in here before the folder is saved). */
public class ItemRegistry {
    public final List<LauncherItem> items = new ArrayList<>();
}
