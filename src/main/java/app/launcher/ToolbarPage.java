package app.launcher;

import android.content.SharedPreferences;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.coroutines.Continuation;

/**
 * A page of the home screen with the toolbar above its list (the search page): the launcher's settings, layout
 * state and the screen's store (its coroutine scope), the item kinds it shows, and the page's lifecycle hooks.
 */
public abstract class ToolbarPage {
    public final CoroutineScopeProvider scopeProvider;
    public final PageType type;
    /** The kinds of items the page's list shows. */
    public final int[] itemKinds;
    public final boolean pinned;
    public final PageHost host;
    public final SharedPreferences prefs;
    /** The launcher's layout state (a LauncherState). */
    public final ProviderInfo provider;
    /** The screen's store, set when the page is created: the page's work runs in its scope. */
    public ContactSearchSettingsStore store;
    public boolean created;
    public boolean open;

    // Bit 8 of the mask: the fourth argument takes its default (false).
    public ToolbarPage(CoroutineScopeProvider scopeProvider, PageType type, int[] itemKinds, boolean pinned, PageHost host, int defaultsMask) {
        this.scopeProvider = scopeProvider;
        this.type = type;
        this.itemKinds = itemKinds;
        this.pinned = (defaultsMask & 8) == 0 && pinned;
        this.host = host;
        this.prefs = scopeProvider.prefs;
        this.provider = scopeProvider.owner;
    }

    public void onCreate() {
        this.store = (ContactSearchSettingsStore) scopeProvider.controllerLazy.getValue();
        this.created = true;
    }

    public void onDestroy() {
        this.created = false;
        this.open = false;
    }

    public void onOpen() {
        this.open = true;
        refresh();
    }

    public void onClose() {
        this.open = false;
    }

    /** Loads the page's items again. */
    public void refresh() {
    }

    /** The toolbar's height changed: the page's list is laid out again below it. */
    public void updatePadding() {
        if (created) {
            refresh();
        }
    }

    /** Whether the page tints the wallpaper behind it. */
    public boolean tintsBackground() {
        return false;
    }

    /** The floating button's action on this page, or null when the page shows none. */
    public FabAction getFabAction() {
        return null;
    }

    /** How the toolbar shows on this page, or null for no toolbar. */
    public ToolbarConfig getToolbarConfig() {
        return null;
    }

    public void onFabClicked(FloatingActionButton fab) {
    }

    /** The page's items (an IconListResult), loaded in the page's scope. */
    public abstract Object loadItems(Continuation continuation);
}
