package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An entry of an EnabledCallbacks registry (like OnBackPressedCallback): `marked` while it takes part (enabled), with
 * the loading and selectable state of what it stands for; cancellables registered with it are cancelled on remove.
 */
public class WallpaperEvent {
    public boolean marked;
    public boolean loading;
    public boolean selectable = true;
    public final CopyOnWriteArrayList<Runnable> cancellables = new CopyOnWriteArrayList<>();

    public WallpaperEvent(boolean enabled) {
        this.marked = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.marked = enabled;
    }

    public boolean isEnabled() {
        return marked;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void addCancellable(Runnable cancellable) {
        cancellables.add(cancellable);
    }

    /** Takes the entry out of its registry: runs and drops its cancellables. */
    public void remove() {
        for (Runnable r : cancellables) r.run();
        cancellables.clear();
    }
}
