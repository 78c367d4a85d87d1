/*
 * Offers contact search results, gated by a cached enabled flag. The flag is read from settings at
 * construction and read again whenever settings change or the contact-search preference key
 * changes. canSearch accepts a query only while the flag is set. Each search call hands this
 * provider and the query to a new ContactLoader and wraps it in a SuspendFunctionAdapter, so the
 * lookup runs when the adapter is invoked rather than here.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.util.LruCache;

public final class ContactSearchProvider extends SuggestionsProviderBase {
    public final AppContext2 context;
    public final ContactRepository repository;
    public final SearchDispatcher dispatcher;
    public final SearchFragment searchFragment;
    public final CoroutineScopeHolder scope;
    public final ContactSearcher settings;
    public final LazyHolder2 searchState;
    public final LruCache searchCache;
    /**
     * Not final because two callbacks refresh it; canSearch reads it on every query.
     */
    public boolean contactSearchEnabled;
    public static final ContactSearchCompanion Companion = new ContactSearchCompanion();

    @Override
    public final boolean canSearch(String query) {
        boolean result;
        // Needs at least two characters, so "a" gives false and "ab" gives true while search is
        // enabled.
        if (this.contactSearchEnabled && query.length() > 1) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final SuspendFunctionAdapter search(String query, String deviceId) {
        ContactLoader loader = new ContactLoader(this, query, null);
        return new SuspendFunctionAdapter(loader);
    }

    @Override
    public final void onSettingsChanged(FontState state) {
        this.contactSearchEnabled = this.settings.isContactSearchEnabled();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Other keys are ignored, so unrelated preference writes do not re-read the settings.
        if (ObjectUtils.areEqual(key, "dralalio.launcher.key.ENABLE_CONTACT_SEARCH")) {
            this.contactSearchEnabled = this.settings.isContactSearchEnabled();
        }

    }

    public ContactSearchProvider(AppContext2 context, ContactSearcher settings, ContactRepository repository, ContactSearchDispatcher dispatcher, SearchFragment searchFragment, CoroutineScopeHolder scope) {
        this.context = context;
        this.settings = settings;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.searchFragment = searchFragment;
        this.scope = scope;
        ScopedTask initializer = new ScopedTask(29, this);
        // created on first use, without synchronization
        this.searchState = LazyFactory.create(LazyMode.NONE, initializer);
        this.contactSearchEnabled = settings.isContactSearchEnabled();
        // Holds at most 40 entries, evicting the least recently used one when a new entry is
        // added.
        this.searchCache = new LruCache<>(40);
    }
}
