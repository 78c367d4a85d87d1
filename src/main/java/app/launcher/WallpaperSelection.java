package app.launcher;

import java.util.ArrayList;

/** The wallpaper categories the user expanded, in the order they were; the listener is told of every change. */
public final class WallpaperSelection {
    public final ArrayList<String> selectedKeys = new ArrayList<>();
    private final Runnable onChanged;

    public WallpaperSelection(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public void setKeySelected(String key, boolean selected) {
        boolean changed = selected ? !selectedKeys.contains(key) && selectedKeys.add(key) : selectedKeys.remove(key);
        if (changed) {
            onChanged.run();
        }
    }
}
