/*
 * Drives one list page. Its dependencies come from a CoroutineScopeProvider, and it is identified
 * only by its PageType key. attach registers it with the feed registry and the owner's provider
 * list and creates its coroutine scope. detach cancels that scope and undoes both registrations.
 * When the page starts, start refreshes the contact-search controller, updates the floating-button
 * state, and hands its items to the assistant, in that order. Subclasses override the many hooks
 * that return fixed defaults here, such as the fallback, source, selected item, FAB hiding and
 * range checks.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;

public abstract class ListProvider extends BaseListProvider implements ScrollbarListener {
    /**
     * Identity of the page: equals, hashCode and toString all use only this field.
     */
    public final PageType key;
    public final LazyHolder2 assistantLazy;
    public final ListProvider parent;
    /**
     * Stays null until attach creates it, so isReady is false before the first attach.
     */
    public CoroutineScope scope;
    public final LazyHolder2 controllerLazy;
    public final Context context;
    public final SharedPreferences prefs;
    public final FabThemeController stateLiveData;
    public final ClockRepository registry;
    public final ProviderInfo owner;
    public final ShortcutResolver factory;
    public final CoroutineScope tag;
    public boolean dirty;
    /**
     * Starts as the shared empty list and is what getItems returns and start hands to the
     * assistant.
     */
    public List<ListItem> items = EmptyLists.INSTANCE;
    public final boolean fixed = true;
    /**
     * Value that refresh pushes into the controller's state when this non-default provider is
     * active.
     */
    public List defaultItems = EmptyLists.INSTANCE;
    public final boolean enabled;

    /**
     * Copies every shared dependency from scopeProvider, so the fields are only as current as the
     * provider was at construction; enabled is always true.
     */
    public ListProvider(final CoroutineScopeProvider scopeProvider, final PageType id, final int[] preferredColumns, final boolean stable, final ListProvider parent) {
        super(preferredColumns, stable);

        this.key = id;
        this.parent = parent;

        this.assistantLazy = scopeProvider.assistantLazy;
        this.controllerLazy = scopeProvider.controllerLazy;
        this.context = scopeProvider.context;
        this.prefs = scopeProvider.prefs;
        this.stateLiveData = scopeProvider.stateLiveData;
        this.registry = scopeProvider.registry;
        this.owner = scopeProvider.owner;
        this.factory = scopeProvider.factory;
        this.tag = scopeProvider.tag;
        this.enabled = true;
    }

    // Bit 4 of the mask replaces the columns with an empty array, bit 0x10 takes the assistant's root provider as parent.
    public ListProvider(final CoroutineScopeProvider scopeProvider, final PageType id, final int[] preferredColumns, final int defaultsMask) {
        // Always passes stable as false. For example, mask 0x14 gives empty columns and the
        // assistant's current screen as parent, while mask 0 keeps the given columns and a null
        // parent.
        this(scopeProvider, id, (defaultsMask & 4) != 0 ? new int[0] : preferredColumns, false,
                (defaultsMask & 0x10) != 0 ? ((AssistantConfig) scopeProvider.assistantLazy.getValue()).currentScreen : null);
    }

    public SearchResult getFallback() {
        return null;
    }

    public ItemSource getSource() {
        return null;
    }

    public final ContactSearchSettingsStore getController() {
        return (ContactSearchSettingsStore) controllerLazy.getValue();
    }

    public boolean isNested() {
        final ListProvider parent = this.parent;
        // With a parent, the result is whether the assistant transitions to that parent; without
        // one, it is the result of refreshing the current screen.
        return parent != null ? getAssistant().transitionTo(parent) : getAssistant().refreshCurrentScreen();
    }

    public List getItems() {
        return this.items;
    }

    /** Whether the screen is attached (its scope runs), so its state can be shown. */
    public boolean isReady() {
        return this.scope != null;
    }

    /** The action the screen's floating button runs, or null when the screen has none (the button hides). */
    public ActionItem getSelectedItem() {
        return null;
    }

    /** Whether the wallpaper behind the page is tinted (with the palette's large-surface colour). */
    public boolean getFlag() {
        return false;
    }

    public void onFabClicked(final FloatingActionButton floatingActionButton) {
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void onItemsUpdated(final ItemGroup key, final List newItems, final List oldItems, final Collection addedItems, final Collection removedItems, final boolean reset) {
    }

    public boolean shouldHideFab(final FloatingActionButton floatingActionButton, final float n) {
        return false;
    }

    public void start() {
        // Refresh runs first so the controller holds this page's state before the FAB state and
        // the assistant's item list are updated.
        this.refresh();
        this.stateLiveData.updateState(this);
        this.getAssistant().setItems(this.getItems(), true);
    }

    @Override
    public final void onHiddenChanged(final ProviderInfo info) {
    }

    public void attach() {
        ((FeedManager) this.registry).addListener(this);
        this.scope = ScopeFactory.create(this.tag);
        ((LauncherState) this.owner).providers.add(this);
    }

    /** The page became the one the list shows: its items show. */
    @Override
    public void onStart() {
        start();
    }

    @Override
    public void onPause() {
    }

    public void detach() {
        final CoroutineScope scope = this.scope;
        final CancellationException cause = new CancellationException("Scope of " + this + " cancelled");
        // Fixes the cause as null; a second initCause call on this exception would throw
        // IllegalStateException.
        cause.initCause(null);
        ScopeCancellation.cancel(scope, cause);
        ((LauncherState) this.owner).providers.remove(this);
        ((FeedManager) this.registry).removeListener(this);
    }

    public final boolean isActive() {
        // Active means the assistant's current screen matches this provider; with equals keyed on
        // key alone, a different instance with the same key can match.
        return EqualityUtils.areEqual(getAssistant().currentScreen, this);
    }

    @Override
    public boolean equals(final Object o) {
        // Compares keys by reference, so two providers for the same PageType are equal regardless
        // of their items or parent.
        return this == o || (o instanceof ListProvider && this.key == ((ListProvider) o).key);
    }

    public void onReset() {
    }

    @Override
    public int hashCode() {
        // Hashes only the key, which keeps it consistent with equals.
        return Objects.hash(this.key);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public final String toString() {
        return "Ls(st=" + this.key + ")";
    }

    // Pushes this provider's default items to the controller, or restores the fallback for the default provider.
    public void refresh() {
        // The sync happens even when this page is not active; the state changes below happen only
        // for the active page.
        getController().sync();
        if (!isActive()) {
            return;
        }
        final ContactSearchSettingsStore controller = getController();
        if (this instanceof DefaultListProvider) {
            // The fallback is restored only once per handoff: attached stays true until a
            // non-default provider takes over and clears it.
            if (!controller.attached) {
                // The value is written only when it differs, so an equal value is never set again.
                if (!EqualityUtils.areEqual(controller.stateLiveData.getValue(), controller.fallback)) {
                    controller.stateLiveData.setValue(controller.fallback);
                }
                controller.attached = true;
            }
        } else {
            // Taking ownership clears attached, which makes the default provider's next active
            // refresh restore the fallback.
            controller.owner = this;
            controller.attached = false;
            if (!EqualityUtils.areEqual(controller.stateLiveData.getValue(), this.defaultItems)) {
                controller.stateLiveData.setValue(this.defaultItems);
            }
        }
    }

    public final AssistantConfig getAssistant() {
        return (AssistantConfig) this.assistantLazy.getValue();
    }

    public void clearDirty() {
        this.dirty = false;
    }

    public boolean isFixed() {
        return this.fixed;
    }

    public boolean isRangeValid(int n, final int n2) {
        // Rejects every range, whatever n and n2 are.
        return false;
    }

    /** Whether the list scrolls while the page shows (a page that fits the screen does not). */
    public boolean isScrollable() {
        return true;
    }

    /** Whether the page's rows may be dragged to another place. */
    public boolean isDraggable() {
        return true;
    }

}
