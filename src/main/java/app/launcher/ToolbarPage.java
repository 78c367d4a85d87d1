package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * A page of the home screen with the toolbar above its list (the search page): how the toolbar and the floating
 * button show on it, and the page's items, loaded in its scope.
 */
public abstract class ToolbarPage extends ListProvider {
    public boolean open;

    // Bit 8 of the mask: the fourth argument takes its default (false).
    public ToolbarPage(CoroutineScopeProvider scopeProvider, PageType type, int[] itemKinds, boolean pinned, WidgetScreen host, int defaultsMask) {
        super(scopeProvider, type, itemKinds, (defaultsMask & 8) == 0 && pinned, host);
    }

    /** Runs once, when the page is attached to the list. */
    public void onCreate() {
    }

    @Override
    public void attach() {
        super.attach();
        onCreate();
    }

    @Override
    public void onStart() {
        open = true;
        super.onStart();
    }

    @Override
    public void onPause() {
        if (open) {
            open = false;
            onClose();
        }
    }

    /** The page stopped showing. */
    public void onClose() {
    }

    /** The toolbar's height changed: the page's list is laid out again below it. */
    public void updatePadding() {
        if (isReady()) {
            refresh();
        }
    }

    /** Whether the page tints the wallpaper behind it. */
    public boolean tintsBackground() {
        return false;
    }

    @Override
    public boolean getFlag() {
        return tintsBackground();
    }

    /** The floating button's action on this page, or null when the page shows none. */
    public FabAction getFabAction() {
        return null;
    }

    /** How the toolbar shows on this page, or null for no toolbar. */
    public ToolbarConfig getToolbarConfig() {
        return null;
    }

    /** The page's items (an IconListResult), loaded in the page's scope. */
    public abstract Object loadItems(Continuation continuation);
}
