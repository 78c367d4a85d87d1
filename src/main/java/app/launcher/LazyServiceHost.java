/*
 * Suggestions provider that keeps a context, owner, search fragment, dock, sounds and action item
 * factory, plus two lazily created values built from ProFeatureSupplier. It never reports a query
 * as supported. search wraps an ExtensionFilter over this host and the text in a
 * SuspendFunctionAdapter, and open starts an entry's intent when it has one.
 */
package app.launcher;

import android.content.Context;

import common.UiUtils;

public final class LazyServiceHost extends SuggestionsProviderBase {
    public final Context context;
    public final ActionItemFactory binding;
    public final OwnerHolder owner;
    public final kotlin.Lazy primary;
    public final kotlin.Lazy secondary;
    public final SearchFragment searchFragment;
    public final Dock dock;
    public final Sounds sounds;

    public LazyServiceHost(Context context, OwnerHolder owner, SearchFragment searchFragment, Dock dock, Sounds sounds, ActionItemFactory binding) {
        this.context = context;
        this.owner = owner;
        this.searchFragment = searchFragment;
        this.dock = dock;
        this.sounds = sounds;
        this.binding = binding;
        // Both lazies are tied to this host and use LazyMode.NONE; they differ only in the index,
        // which is 0 for primary and 1 for secondary.
        ProFeatureSupplier rj = new ProFeatureSupplier(this, 0);
        LazyMode it = LazyMode.NONE;
        this.primary = LazyFactory.create(it, rj);
        this.secondary = LazyFactory.create(it, new ProFeatureSupplier(this, 1));
    }

    /** The search page's form: its rows are made by an action item factory on the row factory's context. */
    public LazyServiceHost(Context context, OwnerHolder owner, SearchFragment searchFragment, Dock dock, Sounds sounds, CoroutineScopeHolder rows) {
        this(context, owner, searchFragment, dock, sounds, new ActionItemFactory(new ItemBuilder(rows.context, null), rows.context));
    }

    @Override
    public final boolean isSupported(String query) {
        // Returns false for every query, including null or empty ones.
        return false;
    }

    @Override
    public final SuspendFunctionAdapter search(String text, String timestamp) {
        // The timestamp argument is not passed on; only this host and the text reach the filter.
        ExtensionFilter ug = new ExtensionFilter(this, text, null);
        return new SuspendFunctionAdapter(ug);
    }

    /** Opens the entry (starts what it stands for), when it can be opened. */
    public final void open(FilterEntry entry) {
        // An entry without an intent is ignored.
        if (entry.intent != null) {
            UiUtils.startActivitySafely(context, entry.intent, null);
        }
    }
}
