package app.launcher;

import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The back-press callbacks of a screen (a callback is enabled while marked; the last enabled one handles a back
 * press): the callbacks in the order added, the one whose back gesture is in progress, the one selected to handle the
 * next press; the listener hears whether any callback is enabled whenever that changes.
 */
public final class EnabledCallbacks {
    public final ItemList items = new ItemList();
    /** The callbacks that may still be cancelled (the same list as {@link #items}). */
    public final ItemList requests = items;
    public WallpaperEvent current;
    public WallpaperEvent selected;
    private final Consumer<Boolean> onHasEnabledCallbacksChanged;
    private boolean hasEnabledCallbacks;

    public EnabledCallbacks(Consumer<Boolean> onHasEnabledCallbacksChanged) {
        this.onHasEnabledCallbacksChanged = onHasEnabledCallbacksChanged;
    }

    /** Callbacks whose enabled state nobody listens to. */
    public EnabledCallbacks() {
        this(null);
    }

    /** Same as {@link #add}. */
    public void register(LifecycleOwner owner, WallpaperEvent callback) {
        add(owner, callback);
    }

    /** Works out again whether any callback is enabled, and tells the listener if that changed. */
    public void updateEnabledCallbacks() {
        boolean any = false;
        for (Object callback : items) {
            if (((WallpaperEvent) callback).marked) {
                any = true;
                break;
            }
        }
        if (any != hasEnabledCallbacks) {
            hasEnabledCallbacks = any;
            if (onHasEnabledCallbacksChanged != null) {
                onHasEnabledCallbacksChanged.accept(any);
            }
        }
    }

    /** Adds the callback for as long as the owner lives: it is removed (and its cancellables run) when the owner is destroyed. */
    public void add(LifecycleOwner owner, WallpaperEvent callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        items.add(callback);
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                items.remove(callback);
                callback.remove();
                updateEnabledCallbacks();
            }
        };
        lifecycle.addObserver(observer);
        callback.addCancellable(() -> lifecycle.removeObserver(observer));
        updateEnabledCallbacks();
    }
}
