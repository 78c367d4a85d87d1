package app.launcher;

import java.util.Map;


/** Finds launcher items by their key (the items of the app list). */
public interface ItemMapStore {
    Map<Integer, LauncherItem> getItemMap();
}
