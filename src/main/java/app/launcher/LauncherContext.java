/*
 * Exposes a list of section titles and the category sections built from it, either all at once
 * through getSections or as a stream through flow. The list goes to ListSource, while context,
 * repository and entries are kept here.
 */
package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LauncherContext extends ListSource implements DataStore, FeedStore {
    public static final EmptyHolder7 Companion = new EmptyHolder7();
    public final Context context;
    public final Map entries;
    public final AppRepository repository;

    public LauncherContext(Context context, AppRepository repository, LinkedHashMap entries, ArrayList list) {
        super(list);
        this.context = context;
        this.repository = repository;
        this.entries = entries;
    }

    @Override
    public final ValueStream flow() {
        return new SuspendFunctionAdapter(new CategoryListBuilder(this, null));
    }

    /** The titles of the sections, in their order. */
    @Override
    public final List<String> getItems() {
        // Unchecked cast: the elements are not checked, so a non-String entry fails only where it
        // is read as a String.
        return (List<String>) (List) initialItems;
    }

    @Override
    public final List<CategorySection> getSections() {
        return CategoryListBuilderKt.collectSections(this);
    }
}
